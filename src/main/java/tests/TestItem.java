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
		assertEquals(80, i.getAdjustedPrice());
		
		i.scaleAdjPrice(120); //Going beyond base price
		assertEquals(120, i.getAdjustedPrice());
		
		i.scaleAdjPrice(180); //Above Max
		assertEquals(150, i.getAdjustedPrice());
		
		i.scaleAdjPrice(40); //Below Minimum
		assertEquals(50, i.getAdjustedPrice());
	}
	

}
