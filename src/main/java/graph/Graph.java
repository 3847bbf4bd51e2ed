package graph;

/**
 * A grid graph where a vertex's number is row * cols + col. With 40 columns, row 2 column 5 is
 * vertex 85.
 */
public class Graph {

	/**
	 * The array _vertexList allows direct access to any Vertex in the Graph from the Vertex number
	 * 
	 */
	private Vertex[] _vertexList;
	private int _rows;
	private int _cols;
	
	public Graph(int rows, int cols) {
		this._rows = rows;
		this._cols = cols;
		this._vertexList = new Vertex[rows * cols];
	}
	
	/**
	 * Initialize the vertices and edges of the graph (for the grid map)
	 */
	public void initializeGraph() {
		// Vertices must exist before edges, because edges look vertices up by number. Until then
		// getVertex returns null.
		initializeVertices();
		initializeEdges();
	}
	
	/**
	 * A vertex is defined at every entry in the grid map
	 */
	public void initializeVertices() {	
		for (int row = 0; row < _rows; row++) {
			for (int col = 0; col < _cols; col++) {
				int cellNum = row * _cols + col;
				Vertex v = new Vertex(cellNum, row, col);
				setVertex(cellNum, v);
			}
		}
	}
	
	/**
	 * An edge is defined between an entry and the entry just above it and the entry on the right.
	 * Entries on the top row get no edge upward, and entries in the rightmost column get none to the right.
	 * An entry always has 4 edges or less.
	 * This makes edge setup and searching simple and fast.
	 */
	public void initializeEdges() {
		// Each cell links only upward and rightward, so every neighbouring pair is joined exactly
		// once. Downward and leftward links come from the neighbour's own pass.
		for (int row = 0; row < _rows; row++) {
			for (int col = 0; col < _cols; col++) {
				if (row != 0) { //not top row
					connectWithEdge(getVertex(_cols * row + col), getVertex(_cols * (row - 1) + col));
				}
				if (col != _cols - 1) { //not rightmost column
					connectWithEdge(getVertex(_cols * row + col), getVertex(_cols * row + col + 1));
				}
			}
		}
	}
	
	/**
	 * Connects two vertices, v and w, together through a new edge.
	 */
	public void connectWithEdge(Vertex v, Vertex w) {
		// The same edge object goes into both endpoints' lists.
		Edge edge = new Edge();
		v.addEdge(edge);
		w.addEdge(edge);
		edge.setV(v);
		edge.setW(w);
	}
	
	/**
	 * Getters
	 */
	public int getRows() {
		return _rows;
	}
	
	public int getCols() {
		return _cols;
	}
	
	public Vertex getVertex(int vertexNum) {
		// A number outside 0 to rows * cols - 1 throws ArrayIndexOutOfBoundsException.
		return _vertexList[vertexNum];
	}
	
	public void setVertex(int vertexNum, Vertex vertex) {
		_vertexList[vertexNum] = vertex;
	}
	
	/**
	 * 
	 * @param v
	 * @param w
	 * @return true if there is an edge between Vertex v and w
	 */
	public boolean areAdjacent(Vertex v, Vertex w) {
		// Both ends are checked because v may be stored as either endpoint. When w is v, this
		// returns true whenever v has any edge.
		for (Edge edge : v.getIncidentList()) {
			if (edge.getV() == w || edge.getW() == w) { //worst case performance of 4 if vertex has 4 incident edges
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Getter for the entire array of vertices
	 * @return _vertexList Array of all vertices of the Graph
	 */
	public Vertex[] getVertexList() {
		// Returns the internal array itself, so changes to it affect the graph.
		return _vertexList;
	}
	

	
	
}
