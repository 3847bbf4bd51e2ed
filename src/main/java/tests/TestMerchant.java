package tests;

import controller.RPGame;

import junit.framework.TestCase;

import model.Item;
import model.Merchant;

public class TestMerchant extends TestCase {

	private Merchant m;

	public void setup() {
		RPGame game = new RPGame(3, 30);
		// The inventory file must be read before merchant 1's list is requested.
		game.inventoryFromFile();
		
		m = new Merchant("Test", 100, game.getMerchantInventoryList(1), 0);
	}
	
	/**
	 * Tests cash decrement/increment systems. 
	 * @throws Exception
	 */
	public void testCashSystem() throws Exception {
		setup();
		
		// Subtracting more than the current cash returns -1 and leaves the cash unchanged.
		assertEquals(-1, m.subtractCash(101)); //test removal of cash beyond capacity
		m.addCash(100);
		// The test expects the cash to be 200 after refreshCash.
		m.refreshCash(); //Will reset the cash.
		assertEquals(200, m.getCurrentCash());
		
		// 200 minus 120 leaves 80.
		m.subtractCash(120);
		assertEquals(80, m.getCurrentCash());
	}
	
	public void testRandomizer() throws Exception {
		setup();
		
		m.setDailyRandomPercentage(10, 50); //Randomize between 10, 50
		// Only one random draw is checked, so a value outside the range could still pass by
		// chance.
		assertTrue(10 <= m.getRandomPercent() && 50 >= m.getRandomPercent());
		
	}
	
	public void testInventory() throws Exception {
		setup();
		Item[] mInventory = m.getInventory();
		for (int i = 0; i < mInventory.length; i++) {
			System.out.println(mInventory[i].getItemName() + " " + mInventory[i].getBasePrice());
		}
		
	}

	/**
	 * Test to see if all "Water, Candy, Apple" are the same price 
	 * @throws Exception
	 */
	public void testInventoryPrices() throws Exception {
		setup();
		m.scaleAllAdjustedPrices();
		
		assertEquals(0, m.getItemPrice("Water"));
		assertEquals(0, m.getItemPrice("Candy"));
		assertEquals(0, m.getItemPrice("Apple"));
		
	}
	
	public void testName() throws Exception {
		setup();
		
		assertEquals("Test", m.getName());
	}
	
	public void testSearch() throws Exception {
		
	}
}
