package model;

import exceptions.MerchantNotEnoughCashException;
import exceptions.NotInInventoryException;

import java.util.ArrayList;

public class Player extends Character {
	private int _playerCash;
	
	
	public Player(String playerName, int startingCash, ArrayList<String> startingInventory){
		_name = playerName;
		_playerCash = startingCash;
		if(startingInventory != null) {
			generatePlayerInventory(startingInventory);
		}
	}
	
	private void generatePlayerInventory(ArrayList<String> itemList){
		_inventory = new Item[itemList.size()];
		for(int i = 0; i < itemList.size(); i++) {
			String[] nameAndPrice = itemList.get(i).split("\\s+");
			String name = nameAndPrice[0];
			String price = nameAndPrice[1];
			// Starting items have quantity 0; the number in each entry sets the base price.
			_inventory[i] = new Item(name, Integer.parseInt(price), 0);
			
			
		}
	}
	
	public boolean buy(String itemName, Merchant targetMerchant, int amount){
		// The merchant must stock the item and the player must hold a slot for it, since its
		// quantity is raised after paying, and the amount may not be negative; else nothing
		// changes. Only the player's cash and quantity change here.
		int itemPrice = targetMerchant.getItemPrice(itemName);
		Item targetItem = getItem(itemName);
		if(amount < 0 || itemPrice < 0 || targetItem == null) {
			return false;
		}
		int totalPrice = itemPrice * amount;
		if(totalPrice > getPlayerCash()) {
			System.out.println("You do not have sufficent cash");
			return false;
		} else {	
			deductCash(totalPrice);
			targetItem.increaseQuantity(amount);
			printInventory();
			return true;
		}
	}
	
	public void printInventory() {
		for(Item item : _inventory) {
			System.out.println(item.getItemName() + " " + item.getQuantity());
		}
	}
	
	public boolean sell(String itemName, Merchant targetMerchant, int amount) throws NotInInventoryException, MerchantNotEnoughCashException {
		int totalPrice = (targetMerchant.getItemPrice(itemName) * amount);
		// getItemPrice returns -1 for unknown items, so the product equals -amount; amount 3 gives
		// -3. With amount 0 this always holds and throws.
		if (totalPrice == -1 * amount) {
			//This means item doesn't exist in the merchant's inventory
			throw new NotInInventoryException();
		}
		Item targetItem = getItem(itemName);
		
		//Also make sure merchant has enough cash
		if(targetMerchant.getCurrentCash() >= totalPrice) {
			// Quantity is checked before any cash moves, so a short stock or a negative amount
			// changes nothing.
			if(amount > 0 && targetItem.decreaseQuantity(amount)) {
				increaseCash(totalPrice);
				targetMerchant.subtractCash(totalPrice);
				return true;
			} else {
				return false;
			}

		} else {
			throw new MerchantNotEnoughCashException();
		}
		
		
		
	}
	
	public void deductCash(int deductAmount) {
		if(deductAmount > _playerCash) {
			System.out.println("ERROR: Player does not have sufficient cash");
		} else {
			_playerCash -= deductAmount;
		}
	}
	
	public void increaseCash(int increaseAmount) {
		_playerCash += increaseAmount;
	}
	
	public int getPlayerCash() {
		return _playerCash;
	}
	
	public void setPlayerName(String playerName) {
		this._name = playerName;
	}
}
