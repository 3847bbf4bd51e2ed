/*
 * One cell of the grid Graph, holding its cell number, row and column, an optional occupying
 * character and its incident edges. Graph.initializeVertices sets the cell number to row * cols +
 * col, so in a 40-column grid row 2, col 5 is 85. A new cell starts with a null occupant.
 */
package graph;

import java.util.LinkedList;

public class Vertex {
	
	private int _cellNum;
    private int _row;
    private int _col;
    private model.Character _occupant;
    private LinkedList<Edge> _incidentEdges;
  
    /**
     * Constructor with arguments
     * @param cellNum
     * @param row
     * @param col
     */
    public Vertex(int cellNum, int row, int col) {
    	this._occupant = null;
    	this._incidentEdges = new LinkedList<>();
        this._row = row;
        this._col = col;
        this._cellNum = cellNum;
    }

    /**
     * There is no duplicate check. Graph.connectWithEdge calls this once for each endpoint, so an
     * interior cell ends with four edges.
     */
    public void addEdge(Edge edge) {
    	_incidentEdges.add(edge);
    }
    
    /**
     * Getters
     */
    public int getCellNum() {
    	return _cellNum;
    }
    
    public int getRow() {
        return _row;
    }

    public int getCol() {
        return _col;
    }
    
    public LinkedList<Edge> getIncidentList() {
    	return _incidentEdges;
    }
    
    public model.Character getOccupant() {
        return _occupant;
    }

    /**
     * Setters
     */
    public void setOccupant(model.Character occupant) {
        _occupant = occupant;
    }


}
