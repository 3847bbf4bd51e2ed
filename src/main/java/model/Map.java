/*
 * Keeps a grid of cells in a graph, one vertex per cell numbered row * cols + col, and tracks what
 * sits on each cell. The initialize methods place the player, merchants and objects; movement and
 * reset need the player placed first, since they read its stored row and column. Occupancy checks
 * answer collision questions and also record the merchant or house last found, which callers read
 * through the current-nearby getters.
 */
package model;

import graph.Graph;

public class Map {
	private Graph _mapGraph;
	private int _rows;
	private int _cols;
	/**
	 * Holds row then column of the player's starting cell, so resetPlayerLocation can return
	 * there.
	 */
	private int[] initialPlayerLocation = new int[2];
	private Player _player;
	private Merchant currentNearbyMerchant;
	private Character currentNearbyHouse;

	public Map(int rows, int cols) {
		this._rows = rows;
		this._cols = cols;
		_mapGraph = new Graph(_rows, _cols);
		_mapGraph.initializeGraph();

	}

	public void initializePlayer(Player player, int row, int col) {
		this._player = player;
		initialPlayerLocation[0] = row;
		initialPlayerLocation[1] = col;
		// Row-major index: with 10 columns, row 2 col 3 is vertex 23. Movement reads the player's
		// own coordinates instead of searching the graph, so both are set here.
		int vertexNum = row * _cols + col;
		player.setCol(col);
		player.setRow(row);
		_mapGraph.getVertex(vertexNum).setOccupant(player);
	}

	public void initializeMerchant(Merchant merchant, int row, int col) {
		int vertexNum = row * _cols + col;
		merchant.setCol(col);
		merchant.setRow(row);
		_mapGraph.getVertex(vertexNum).setOccupant(merchant);
	}

	/**
	 * Object is this package's own class, not java.lang.Object, since it has setCol and setRow.
	 */
	public void initializeObject(Object object, int row, int col) {
		int vertexNum = row * _cols + col;
		object.setCol(col);
		object.setRow(row);
		_mapGraph.getVertex(vertexNum).setOccupant(object);
	}

	/**
	 * Moves the player by one spot in a given direction if the target spot is
	 * inside the map and not occupied
	 * 
	 * @param direction
	 */
	public void movePlayer(String direction) {
		// Each direction checks the map edge itself, because isOccupied treats off-map cells as
		// empty, then clears the old cell, fills the new one and updates the player; a blocked or
		// edge move or an unknown direction changes nothing.
		int currentCol = _player.getCol();
		int currentRow = _player.getRow();
		if (direction.equals("north")) {
			if (currentRow != 0) {
				if (!isOccupied(currentCol, currentRow - 1)) {
					_mapGraph.getVertex(currentRow * _cols + currentCol).setOccupant(null);
					_mapGraph.getVertex((currentRow - 1) * _cols + currentCol).setOccupant(_player);
					_player.setRow(currentRow - 1);
				}
			}
		}
		if (direction.equals("east")) {
			if (currentCol != (_cols - 1)) {
				if (!isOccupied(currentCol + 1, currentRow)) {
					_mapGraph.getVertex(currentRow * _cols + currentCol).setOccupant(null);
					_mapGraph.getVertex(currentRow * _cols + (currentCol + 1)).setOccupant(_player);
					_player.setCol(currentCol + 1);
				}
			}
		}
		if (direction.equals("south")) {
			if (currentRow != (_rows - 1)) {
				if (!isOccupied(currentCol, currentRow + 1)) {
					_mapGraph.getVertex(currentRow * _cols + currentCol).setOccupant(null);
					_mapGraph.getVertex((currentRow + 1) * _cols + currentCol).setOccupant(_player);
					_player.setRow(currentRow + 1);
				}
			}
		}
		if (direction.equals("west")) {
			if (currentCol != 0) {
				if (!isOccupied(currentCol - 1, currentRow)) {
					_mapGraph.getVertex(currentRow * _cols + currentCol).setOccupant(null);
					_mapGraph.getVertex(currentRow * _cols + (currentCol - 1)).setOccupant(_player);
					_player.setCol(currentCol - 1);
				}
			}
		}

	}

	public Graph getGraph() {
		return _mapGraph;
	}

	/**
	 * Takes column before row. A cell holding a Merchant becomes the current nearby merchant and
	 * an empty cell clears it, while a cell held by anything else leaves it unchanged.
	 */
	public boolean isOccupied(int col, int row) {
		if (row < 0 || col < 0 || row >= _rows || col >= _cols) {
			return false;
		}
		if (_mapGraph.getVertex(row * _cols + col).getOccupant() != null) {

			if (_mapGraph.getVertex(row * _cols + col).getOccupant().getClass().getName()
					.equals("model.Merchant")) {
				setCurrentNearbyMerchant((Merchant) (_mapGraph.getVertex(row * _cols + col).getOccupant()));
			}
			return true;
		} else {
			setCurrentNearbyMerchant(null);
			return false;
		}
	}

	/**
	 * Only an Object named tree counts, and unlike the other checks this one records nothing.
	 */
	public boolean isOccupiedByObject(int col, int row) {
		if (row < 0 || col < 0 || row >= _rows || col >= _cols) {
			return false;
		}
		return _mapGraph.getVertex(row * _cols + col).getOccupant() != null
				&& _mapGraph.getVertex(row * _cols + col).getOccupant().getClass().getName().equals("model.Object")
				&& _mapGraph.getVertex(row * _cols + col).getOccupant().getName().equals("tree");

	}

	/**
	 * A house cell is stored as the current nearby house; any other cell leaves the stored house
	 * in place.
	 */
	public boolean isOccupiedByHouse(int col, int row) {
		if (row<0||col<0||row>=_rows||col>=_cols) {
			return false;
		}
		if (_mapGraph.getVertex(row * _cols + col).getOccupant()!= null && _mapGraph.getVertex(row * _cols + col).getOccupant().getClass().getName().equals("model.Object")
		&& _mapGraph.getVertex(row*_cols+col).getOccupant().getName().equals("house")){
			setCurrentNearbyHouse(_mapGraph.getVertex(row*_cols+col).getOccupant());
			return true;
		}else {
			return false;
		}
		
	}

	/**
	 * Checks the neighbouring cell in one of eight compass directions; an unknown direction or an
	 * off-map cell reports no collision.
	 */
	public boolean collisionTo(String direction) {
		if (direction.equals("north")) {
			return isOccupied(_player.getCol(), _player.getRow() - 1);
		}

		else if (direction.equals("south")) {
			return isOccupied(_player.getCol(), _player.getRow() + 1);
		}

		else if (direction.equals("east")) {
			return isOccupied(_player.getCol() + 1, _player.getRow());
		}

		else if (direction.equals("west")) {
			return isOccupied(_player.getCol() - 1, _player.getRow());
		}

		else if (direction.equals("northwest")) {
			return isOccupied(_player.getCol() - 1, _player.getRow() - 1);
		}

		else if (direction.equals("southwest")) {
			return isOccupied(_player.getCol() - 1, _player.getRow() + 1);
		}

		else if (direction.equals("northeast")) {
			return isOccupied(_player.getCol() + 1, _player.getRow() - 1);
		} else if (direction.equals("southeast")) {
			return isOccupied(_player.getCol() + 1, _player.getRow() + 1);
		}

		return false;
	}

	public void resetPlayerLocation() {
		// Clearing comes first so that when the player already stands on the start cell, the next
		// step puts it back instead of wiping it.
		_mapGraph.getVertex(_player.getRow() * _cols + _player.getCol()).setOccupant(null);
		_mapGraph.getVertex(initialPlayerLocation[0] * _cols + initialPlayerLocation[1]).setOccupant(_player);
		_player.setCol(initialPlayerLocation[1]);
		_player.setRow(initialPlayerLocation[0]);
	}

	/**
	 * Scans the eight cells around the player, i as row offset and j as column offset, and stops
	 * at the first house, which isOccupiedByHouse has then recorded.
	 */
	public boolean isHouseNearPlayer() {
		for(int i = -1; i <= 1; i++) {
			for(int j = -1; j <= 1; j++) {
				if(i==0&&j==0) {
					continue;
				}
			if (isOccupiedByHouse(_player.getCol()+j,_player.getRow()+i)) {
				return true;
			}
			}
		}
			return false;

	}
		
	public Player getPlayer() {
		return _player;
	}

	public Merchant getCurrentNearbyMerchant() {
		return currentNearbyMerchant;
	}

	public void setCurrentNearbyMerchant(Merchant currentNearbyMerchant) {
		this.currentNearbyMerchant = currentNearbyMerchant;
	}

	public int getRows() {
		return this._rows;
	}

	public int getCols() {
		return this._cols;
	}

	public Character getCurrentNearbyHouse() {
		return currentNearbyHouse;
	}

	public void setCurrentNearbyHouse(Character currentNearbyHouse) {
		this.currentNearbyHouse = currentNearbyHouse;
	}

}
