package graph;

/**
 * An undirected link between two vertices. Neither endpoint is treated as the start.
 */
public class Edge {

	/**
	 * An Edge has two endpoints, Vertex _v and Vertex _w.
	 */
	private Vertex _v;
	private Vertex _w;
	
	public Vertex getV() {
		return _v;
	}
	public void setV(Vertex v) {
		this._v = v;
	}
	
	public Vertex getW() {
		return _w;
	}
	public void setW(Vertex w) {
		this._w = w;
	}
	
	/**
	 * 
	 * @param v
	 * @return the opposite vertex of v connected by the Edge, or return null
	 * if v is not an endpoint of the Edge.
	 */
	public Vertex opposite(Vertex v) {
		// Compares by reference, not with equals.
		if (v == this._v) {
			return this._w;
		} else if (v == this._w) {
			return this._v;
		}
		
		return null;
	}

}
