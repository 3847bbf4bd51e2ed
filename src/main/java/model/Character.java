package model;

/**
 * Base for Player and Merchant, whose constructors fill _inventory.
 */
public class Character {
	private int col;
	private int row;
	protected Item[] _inventory;
	protected String _name;


	/* Returns null and prints that no such item exists when the item isn't in the inventory */
	public Item getItem(String itemName) {
		// Expects _inventory to be set; returns the first exact, case-sensitive name match.
		for(int i = 0; i < _inventory.length; i++) {
			if(_inventory[i].getItemName().equals(itemName)) {
				return _inventory[i];
			} 
		}
		System.out.println("No such item exists");
		return null;

	}
	public Item[] getInventory() {
		return _inventory;
	}

	public String getName() {
		return _name;
	}
	public int getCol() {
		return col;
	}
	public void setCol(int x) {
		this.col = x;
	}
	public int getRow() {
		return row;
	}
	public void setRow(int y) {
		this.row = y;
	}



}
