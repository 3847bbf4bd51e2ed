package model;

/**
 * Prices are whole units; the adjusted price starts equal to the base price until scaled.
 */
public class Item {
	private String _name;
	private int _basePrice;
	private int _maxPrice;
	private int _minPrice;
	private int _adjustedPrice;
	private int _quantity;
	
	/**
	 * Constructor specifies the highest and lowest possible price the item can be
	 * scaled to.
	 * @param itemName The name of the item
	 * @param basePrice The price of the item before any price scaling or merchant action applied
	 * @param maxPrice The hightest possible price the item can be scaled to by the Merchant
	 * @param minPrice The lowest possible price the item can be scaled to by the Merchant
	 * @param quantity The amount of the item held
	 */
	public Item(String itemName, int basePrice, int maxPrice, int minPrice, int quantity) {
		_name = itemName;
		_basePrice = basePrice;
		_maxPrice = maxPrice;
		_minPrice = minPrice;
		_adjustedPrice = _basePrice;
		_quantity = quantity;
		
	}
	
	/**
	 * Doesn't have variable min or max prices; the max price is 100000
	 * and the min price is 0
	 * @param itemName the name of the item
	 * @param basePrice the price before any price scaling
	 * @param quantity the amount of the item held
	 */
	public Item(String itemName, int basePrice, int quantity) {
		_name = itemName;
		_basePrice = basePrice;
		_maxPrice = 100000;
		_minPrice = 0;
		_adjustedPrice = _basePrice;
		_quantity = quantity;
	}
	
	public void scaleAdjPrice(double merchantPercent) {
		// Scales from the base price, never the adjusted one, so repeated calls do not compound.
		// Example: percent 120 and base 50 give floor(60.0) = 60.
		int calculatedPrice = (int) Math.floor((merchantPercent/100) * _basePrice);
		
		// Result is clamped to [min, max]; a percent of 0 yields the min price.
		if(calculatedPrice > _maxPrice) {
			_adjustedPrice = _maxPrice;
		} else if (calculatedPrice < _minPrice) {
			_adjustedPrice = _minPrice;
		} else {
			_adjustedPrice = calculatedPrice;
		}
	}
	
	public void increaseQuantity(int amount) {
		_quantity += amount;
	}
	public boolean decreaseQuantity(int amount) {
		// Leaves the quantity unchanged and returns false when amount exceeds it.
		if (amount > getQuantity()) {
			System.out.println("Player does not have sufficient amount of " + getItemName());
			return false;
		} else {
			_quantity -= amount;
			return true;
		}
	}
	public String getItemName() {
		return _name;
	}
	public int getBasePrice() {
		return _basePrice;
	}
	public int getMaxPrice() {
		return _maxPrice;
	}
	public int getMinPrice() {
		return _minPrice;
	}
	public int getAdjustedPrice() {
		return _adjustedPrice;
	}
	public int getQuantity() {
		return _quantity;
	}
	
	
}
