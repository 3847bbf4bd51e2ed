/*
 * Builds a game from the inventory file, with merchants and a player holding 500 cash, then opens
 * four transactions between the player and merchant 1. Labels are printed between the
 * transactions. Nothing is asserted, so the test fails only if a call throws.
 */
package tests;

import controller.RPGame;

import java.util.ArrayList;

import junit.framework.TestCase;

public class TestTransaction extends TestCase {

	private RPGame _rpg;
	
	public void setup() {
		_rpg = new RPGame(3, 30);
		
		_rpg.inventoryFromFile();
		
		_rpg.buildMerchants();
		ArrayList<String> playerInventory = _rpg.getMerchantInventoryList(1); //control list of inventory
		playerInventory.addAll(_rpg.getMerchantInventoryList(2)); //add Merchant2 inventory
		playerInventory.addAll(_rpg.getMerchantInventoryList(3)); //add Merchant3 inventory
		_rpg.buildPlayer("test", 500);
	}
	
	public void testActionSell() {
		setup();
		
		System.out.println("Transaction 1:");
		// Each call uses the same player and merchant, so any state a transaction changes carries
		// into the next one.
		_rpg.createTransaction(_rpg.getPlayer(), _rpg.getMerchant(1));
		System.out.println("Transaction 2:");
		_rpg.createTransaction(_rpg.getPlayer(), _rpg.getMerchant(1));
		System.out.println("Transaction 3:");
		_rpg.createTransaction(_rpg.getPlayer(), _rpg.getMerchant(1));
		System.out.println("Transaction 4:");
		_rpg.createTransaction(_rpg.getPlayer(), _rpg.getMerchant(1));
	}
	
}
