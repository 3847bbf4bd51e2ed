package tests;

import controller.RPGame;

import exceptions.MerchantNotEnoughCashException;
import exceptions.NotInInventoryException;

import junit.framework.TestCase;

import model.Item;
import model.Merchant;
import model.Player;

public class TestPlayer extends TestCase {

	private Player p;
	private Merchant m;
	
	/**
	 * Named setup rather than setUp, so each test calls it explicitly.
	 */
	public void setup() {
		RPGame game = new RPGame(3, 30);
		
		game.inventoryFromFile();
		
		p = new Player("TestPlayer", 1000, game.getPlayerInventoryList());
		m = new Merchant("TestMerchant1", 100000,game.getMerchantInventoryList(1), 0);
	}
	
	public void testPlayerCashSystem() {
		setup();
		
		p.deductCash(500); //Deduct 500 from Player
		assertEquals(500, p.getPlayerCash());
		p.increaseCash(500); //Increase cash by 500
		assertEquals(1000, p.getPlayerCash());
	}
	
	public void testPlayerInventory() {
		setup();
		for (Item item : p.getInventory()) {
			System.out.println(item.getItemName() + " " + item.getQuantity());
		}
	}
	
	public void testBuy() {
		setup();
		// Cheese is sold by another merchant only, so TestMerchant1 sells none and takes nothing.
		assertFalse(p.buy("Cheese", m, 1));
		assertFalse(p.buy("Water", m, -5)); // a negative amount would pay the player
		assertEquals(1000, p.getPlayerCash());
		// The player buys 10 Water from TestMerchant1.
		p.buy("Water", m, 10);
		// 10 Water costing 20 in total means Water sells at 2 each here.
		assertEquals(980, p.getPlayerCash());
		assertEquals(10, p.getItem("Water").getQuantity());
	}
	
	public void testSell() throws NotInInventoryException, MerchantNotEnoughCashException {
		setup();
		// testBuy calls setup again, so selling starts from the state after the purchase.
		testBuy();

		p.sell("Water", m, 11); //selling more than owned changes nothing
		assertFalse(p.sell("Water", m, -5)); // nor does a negative amount
		assertEquals(980, p.getPlayerCash());
		assertEquals(10, p.getItem("Water").getQuantity());

		p.sell("Water", m, 10);
		// Selling the 10 back returns 20 at the same price of 2 each.
		assertEquals(1000, p.getPlayerCash());
		assertEquals(0, p.getItem("Water").getQuantity());
	}
}
