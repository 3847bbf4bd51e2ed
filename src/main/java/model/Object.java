package model;

/**
 * A thing that stands on one cell of the map and blocks it, named "tree" or "house".
 */
public class Object extends Character {

	public Object(int row, int col, String name) {
		setRow(row);
		setCol(col);
		_name = name;
	}
}
