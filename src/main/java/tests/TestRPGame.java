/*
 * Checks the game's inventory data and its daily cycle after building merchants and a player with
 * 1000 cash.
 */
package tests;

import controller.RPGame;

import java.util.ArrayList;

import junit.framework.TestCase;

public class TestRPGame extends TestCase{
	

	private RPGame game;
	
	public void setup() {
		game = new RPGame(3, 30);
		game.buildMerchants();
		
		
		
		ArrayList<String> playerInventory = game.getMerchantInventoryList(1); //control list of inventory
		playerInventory.addAll(game.getMerchantInventoryList(2)); //add Merchant2 inventory
		playerInventory.addAll(game.getMerchantInventoryList(3)); //add Merchant3 inventory
		game.buildPlayer("Test", 1000);
	}
	
	//Checks the first entries of merchant 1's inventory list
	public void testFile() {
		setup();
		// Entries are a name and a number separated by one space, in the order they are read.
		assertEquals("Water 2", game.getMerchantInventoryList(1).get(0));
		assertEquals("Candy 5" ,game.getMerchantInventoryList(1).get(1));
		assertEquals("Apple 7" , game.getMerchantInventoryList(1).get(2));
		
		
	}
	
	public void testDailyCycle() {
		setup();
		assertEquals(1, game.getDay());
		// Merchant 1 ends at 0 after paying out 200, so it starts the day with 200; the test then
		// expects advanceDailyCycle to raise the day to 2, set a percentage between 50 and 200,
		// and refill the cash to 200.
		game.getMerchant(1).subtractCash(200);
		assertEquals(0, game.getMerchant(1).getCurrentCash());
		game.advanceDailyCycle();
		assertEquals(2, game.getDay());
		assertTrue(game.getMerchant(1).getRandomPercent() >= 50 && game.getMerchant(1).getRandomPercent() <= 200);
		
		assertEquals(200, game.getMerchant(1).getCurrentCash());
		
		
	}

}
