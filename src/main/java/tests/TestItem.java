package tests;

import junit.framework.TestCase;

import model.Item;

public class TestItem extends TestCase {

	private Item i;
	
	/**
	 * Named setup rather than setUp, so each test must call it itself.
	 */
	public void setup() {
		i = new Item("Test", 100, 150, 50, 0);
	}
	
	public void testAdjustedPrice() {
		setup();
		
		// The expected values show the adjusted price is clamped to the 50 to 150 range given in
		// the constructor.
		i.scaleAdjPrice(80); //Below base price
		int testPrice = i.getAdjustedPrice();
		assertEquals(80, testPrice);
		
		i.scaleAdjPrice(120); //Going beyond base price
		int testPrice2 = i.getAdjustedPrice();
		assertEquals(120, testPrice2);
		
		i.scaleAdjPrice(180); //Above Max
		int testPrice3 = i.getAdjustedPrice();
		assertEquals(150, testPrice3);
		
		i.scaleAdjPrice(40); //Below Minimum
		int testPrice4 = i.getAdjustedPrice();
		assertEquals(50, testPrice4);
	}
	

}
