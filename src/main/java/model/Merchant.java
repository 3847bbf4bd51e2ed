/*
 * A trader holding cash and priced stock whose prices are rescaled by a random daily percentage.
 * Stock is built from "name price" strings, and cash spent in trades returns to the base amount on
 * refreshCash.
 */
package model;

import java.util.ArrayList;
import java.util.Random;

public class Merchant extends Character {
	private int _currentCash;
	private int _baseCash;
	private int _dailyRandomPercent;
	private int inventoryStartIndex;
	
	public Merchant(String name, int cashLimit, ArrayList<String> inventory, int inventoryStartIndex) {
		_name = name;
		_currentCash = cashLimit;
		_baseCash = cashLimit;
		setInventoryStartIndex(inventoryStartIndex);
		if(inventory != null) {
			generateMerchantInventory(inventory);
		}
		_dailyRandomPercent = 0;
	}
	
	private void generateMerchantInventory(ArrayList<String> itemList){
		_inventory = new Item[itemList.size()];
		for(int i = 0; i < itemList.size(); i++) {
			// Splits each entry on whitespace into name and base price; each item gets quantity -1
			// and the default price limits of 0 and 100000.
			String[] nameAndPrice = itemList.get(i).split("\\s+");
			String name = nameAndPrice[0];
			String price = nameAndPrice[1];
			_inventory[i] = new Item(name, Integer.parseInt(price), -1);
			
		}
	}
	
	
	public void refreshCash() {
		_currentCash = _baseCash;
	}
	
	/**
	 * Raises only the base amount, so current cash shows it after the next refreshCash.
	 */
	public void addCash(int amount) {
		_baseCash += amount;
	}
	
	public int subtractCash(int amount) {
		if(amount > _currentCash) {
			System.out.println("Merchant has insufficient cash");
			return -1;
		} else {
			_currentCash -= amount;
			return _currentCash;
		}
	}
	
	public int randomizer(int max) {
		return new Random().nextInt(max);
		
	}
	
	/**
	 * Picks from min up to max minus one: 80 and 120 give 80 to 119. Random.nextInt needs a
	 * positive bound, so max must exceed min.
	 */
	public void setDailyRandomPercentage(int minPercent, int maxPercent) {
		int randomizerRange = maxPercent - minPercent;
		_dailyRandomPercent = randomizer(randomizerRange) + minPercent;
	}
	
	public int getItemPrice(String itemName) {
		Item targetItem = getItem(itemName);
		if (targetItem == null) {
		System.out.println("No such item exists");
		return -1;
	} else {
			return targetItem.getAdjustedPrice();
		}
	}
	/**
	 * Applies the daily percent to each base price: 90 percent of 50 floors to 45, then clamps to
	 * the item's limits.
	 */
	public void scaleAllAdjustedPrices() {
		for(Item item : _inventory) {
			item.scaleAdjPrice(_dailyRandomPercent);
		}
	}
	
	
	public int getCurrentCash() {
		return _currentCash;
	}
	
	public int getBaseCash() {
		return _baseCash;
	}
	
	public int getRandomPercent() {
		return _dailyRandomPercent;
	}

	public int getInventoryStartIndex() {
		return inventoryStartIndex;
	}

	public void setInventoryStartIndex(int inventoryStartIndex) {
		this.inventoryStartIndex = inventoryStartIndex;
	}
}
