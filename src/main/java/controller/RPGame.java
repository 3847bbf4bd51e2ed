package controller;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import model.Map;
import model.Merchant;
import model.Player;

import view.MapUI;
import view.StartScreen;

/**
 * Main class that builds the merchants, map, player, etc and returns a game environment.
 * Contains a main method as well.
 */
public class RPGame {

	/**
	 * The frame is a few pixels larger than the 1200 by 900 area that the grid below is computed
	 * from.
	 */
	public static final int WIDTH = 1206;
	public static final int HEIGHT = 929;

	private ArrayList<String> merchantInventoryList1 = new ArrayList<>();
	private ArrayList<String> merchantInventoryList2 = new ArrayList<>();
	private ArrayList<String> merchantInventoryList3 = new ArrayList<>();
	private ArrayList<String> playerInventoryList = new ArrayList<>();

	private Player _player;
	private Merchant _merchant1;
	private Merchant _merchant2;
	private Merchant _merchant3;
	private Merchant _misc1;
	private Map map;
	private MapUI mapui;
	public boolean _movement = true;

	private int _currentDay = 1;
	private int _transactionLimit;

	public RPGame(int transactionLimit, int tileSize) {
		this._transactionLimit = transactionLimit;

		// Integer division drops any remainder. With tileSize 30 the grid is 30 rows by 40
		// columns. A tileSize of 0 throws ArithmeticException.
		int rows = 900 / tileSize;
		int cols = 1200 / tileSize;

		// The inventory must be read first, because the merchants and the player are built from
		// the lists it fills.
		inventoryFromFile();
		buildMerchants();
		buildPlayer("test", 500);

		map = new Map(rows, cols);
		// With a 30 by 40 grid the player starts at (15, 20) and the house sits just left of it at
		// (15, 19).
		model.Object object = new model.Object(rows / 2, cols / 2 - 1, "house");

		map.initializePlayer(_player, rows / 2, cols / 2);
		// The merchants stand at the middle of the left edge, the middle of the second-to-last row
		// and the middle of the right edge. With 30 by 40 these are (15, 1), (28, 20) and (15,
		// 38).
		map.initializeMerchant(_merchant1, rows / 2, 1);
		map.initializeMerchant(_merchant2, rows - 2, cols / 2);
		map.initializeMerchant(_merchant3, rows / 2, cols - 2);
		map.initializeObject(object, rows / 2, cols / 2 - 1);

		mapui = new MapUI(map, this, tileSize);
		// These sprite positions must match the map positions set above.
		mapui.createPlayerSprite(rows / 2, cols / 2);
		mapui.addMerchantSprite(rows / 2, 1);
		mapui.addMerchantSprite(rows - 2, cols / 2);
		mapui.addMerchantSprite(rows / 2, cols - 2);
		mapui.addObject(object);

		// Trees are placed last, because closeToCharacter and isOccupied read where the characters
		// and the house already are.
		buildRandomEnvironment(250);

		JFrame frame = new JFrame("The Merchant RPG");

	    try {
			frame.setIconImage(loadIcon());
		} catch (IOException e) {
			e.printStackTrace();
		}
	    frame.add(mapui);
	    frame.setSize(WIDTH, HEIGHT);
	    frame.setResizable(false);
	    frame.setVisible(true);
	    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    frame.setLocationRelativeTo(null);

	}

	/**
	 * Returns null and prints a message if the icon cannot be read.
	 */
	public BufferedImage loadIcon() throws IOException {

        try {
            return ImageIO.read(new File("src/images/icon.png"));
        } catch (IOException e) {
            System.out.println("File not found");
            return null;
        }
    }

	/**
	 * Reads prices and stocks from merchant text file
	 */
	public void inventoryFromFile() {
		// Lines are "merchant N", which switches the target list, or "name number", which adds the
		// item. Items that come before any merchant line, or under a number other than 1 to 3, go
		// only into the player list. A non-integer where a number is expected throws
		// InputMismatchException, which is not caught here.
		Scanner fileScanner = null;

		try {
			fileScanner = new Scanner(new File("src/config/inventory.txt"));

			int currentMerchant = 0;
			String token = null;
			String item = null;

			while (fileScanner.hasNextLine()) {
				token = fileScanner.next();

				//change which list we add to, depending on if we encounter merchant token in the file
				if (token.equals("merchant")) {
					currentMerchant = fileScanner.nextInt();
				} else {
					item = token + " " + fileScanner.nextInt();

					if (currentMerchant == 1) {
						merchantInventoryList1.add(item);
					} else if (currentMerchant == 2) {
						merchantInventoryList2.add(item);
					} else if (currentMerchant == 3) {
						merchantInventoryList3.add(item);
					}

					//Add everything into player's list as well so he has same items to sell
					playerInventoryList.add(item);
				}

				//Skip the \n character
				if (fileScanner.hasNextLine()) {
					// Discards the rest of the line, so the next pass starts on a fresh line.
					fileScanner.nextLine();
				}
			}

		} catch (FileNotFoundException e) {
			System.out.println("Inventory file not found");
			e.printStackTrace();
		} finally {
			if (fileScanner != null) {
				fileScanner.close();
			}
		}
	}


	/**
	 * Creates merchant objects and assigns them their respective budget and merchant list
	 */
	public void buildMerchants() {
		// The last argument is where this merchant's items begin in the player list. With list
		// sizes 4 and 5 the offsets are 0, 4 and 9. This holds only if the file lists merchants 1,
		// 2 and 3 in that order.
		this._merchant1 = new Merchant("Cheap Merchant", 200, merchantInventoryList1, 0);
		this._merchant2 = new Merchant("Medium Merchant", 600, merchantInventoryList2, merchantInventoryList1.size());
		this._merchant3 = new Merchant("Expensive Merchant", 1000, merchantInventoryList3, merchantInventoryList1.size() + merchantInventoryList2.size());
	}

	/**
	 * Creates player object and assign him a starting cash amount and player list
	 * @param name
	 * @param startingCash
	 */
	public void buildPlayer(String name, int startingCash) {
		this._player = new Player(name, startingCash, playerInventoryList);
	}

	/**
     * Very hacky method to add random objects, spawning them in clusters.
     * @param size The amount of obstacles that will be generated.
     */
    public void buildRandomEnvironment(int size) {

    	// Trees come in groups of 6. The first tree of a group may go on any free cell. The next
    	// five must touch an existing object in one of the 8 neighbouring cells.
    	int clusterCount = 0; //determine when to reset the cluster system
    	boolean newCluster = true;

		for(int i = 0; i < size; i++) {

			//for generating clusters of objects
	    	if(clusterCount == 6) {
	    		clusterCount = 0;
	    		newCluster = true;
	    	}

	    	Random randomGenerator = new Random();
			// nextInt(n - 1) yields 0 to n - 2, so the last row and the last column are never
			// chosen. The retry loop below has no limit and ends only once a qualifying cell
			// exists.
			int row = randomGenerator.nextInt(map.getRows() - 1);
			int col = randomGenerator.nextInt(map.getCols() - 1);

			//generate a row and column number again until it has no conflicting
			//positions with other characters
			while(	map.isOccupied(col, row) ||
					closeToCharacter(row, col) ||
       				(!newCluster && !map.isOccupiedByObject(col + 1, row) &&
       				!map.isOccupiedByObject(col - 1, row) &&
       				!map.isOccupiedByObject(col, row + 1) &&
       				!map.isOccupiedByObject(col, row - 1) &&
       				!map.isOccupiedByObject(col - 1, row - 1) &&
       				!map.isOccupiedByObject(col + 1, row + 1) &&
       				!map.isOccupiedByObject(col - 1, row + 1) &&
       				!map.isOccupiedByObject(col + 1, row - 1))) {

				//reassign and recalculate newly generated row and col numbers
				row = randomGenerator.nextInt(map.getRows() - 1);
				col = randomGenerator.nextInt(map.getCols() - 1);
			}

			//Initialize their model and UI counterparts
			model.Object object = new model.Object(row, col, "tree");
			// Registering the tree on the map lets later picks see this cell as occupied.
			map.initializeObject(object, row, col);
			mapui.addObject(object);

			clusterCount++;
			newCluster = false;
		}
    }

    /**
     * Used by the above method to check if an object generates too close to other characters
     * as to prevent blocking of movement.
     * @param row The row number of the created object
     * @param col The column number of the created object
     * @return True if the object is too close to a character in the environment.
     */
    public boolean closeToCharacter(int row, int col) {

    	// The throwaway object exists only to measure distance from this cell. A distance under 90
    	// is too close: two tiles across and two down gives 84, while three tiles straight across
    	// gives exactly 90 and is allowed.
    	model.Object o = new model.Object(row, col, "");

    	if(distanceBetween(o, _merchant1) < 90) {
    		return true;
    	} else if (distanceBetween(o, _merchant2) < 90) {
    		return true;
    	} else if (distanceBetween(o, _merchant3) < 90) {
    		return true;
    	} else if (distanceBetween(o, _player) < 90) {
    		return true;
    	}

    	return false;
    }

    /**
     * Returns the approx. distance between two characters on the map
     * @param first the first character
     * @param second the second character
     * @return distance value
     */
    public int distanceBetween(model.Character first, model.Character second) {
    	// The factor 30 is fixed and does not follow the tileSize passed to the constructor. The
    	// cast truncates toward zero.
    	return  (int) Math.sqrt(Math.pow((first.getCol() - second.getCol()) * 30, 2) +
    			Math.pow((first.getRow() - second.getRow()) * 30, 2));
    }

	/**
	 * If merchantNumber is 1, 2, or 3, it will return the corresponding merchant's inventory list
	 * @param merchantNumber
	 * @return ArrayList of strings in the merchant's inventory
	 */
	public ArrayList<String> getMerchantInventoryList(int merchantNumber) {
		// Any number other than 1, 2 or 3 returns null.
		if (merchantNumber == 1) {
			return merchantInventoryList1;
		} else if (merchantNumber == 2) {
			return merchantInventoryList2;
		} else if (merchantNumber == 3) {
			return merchantInventoryList3;
		} else {
			System.out.println("Invalid merchant number");
			return null;
		}
	}
	public ArrayList<String> getPlayerInventoryList() { return playerInventoryList; }

	/**
	 * Creates transaction window object, displays the Transaction class's UI,
	 * and decrements the number of transactions left
	 * @param student
	 * @param targetMerchant
	 */
	public void createTransaction(Player student, Merchant targetMerchant) {
		// One use of the limit is spent per opened window, not per buy or sell. When the limit is
		// 0, movement stays on.
		if (_transactionLimit > 0) {
			toggleMovement("OFF");

			Transaction newTransaction = new Transaction(student, targetMerchant, this);
			newTransaction.runTransaction();
			_transactionLimit--;
		} else {
			System.out.println("The shops are closed.");
		}
	}

	/**
	 * Restores the transaction limit to 3
	 */
	private void refreshTransactionLimit() {
		// Always resets to 3, whatever value the constructor received.
		this._transactionLimit = 3;
	}

	/**
	 * Calls the necessary functions to simulate the next day starting
	 */
	public void advanceDailyCycle() {
		Merchant[] allMerchants = {this._merchant1, this._merchant2, this._merchant3};

		this._merchant1.setDailyRandomPercentage(50, 200);
		this._merchant2.setDailyRandomPercentage(80, 500);
		this._merchant3.setDailyRandomPercentage(10, 1000);

		// Prices are scaled before cash is refreshed.
		scaleAllMerchantPrices(allMerchants);

		// Days 6, 12, 18 and so on get the bonus. The check uses the day that is ending, because
		// the counter is only increased at the end of this method.
		if (_currentDay % 6 != 0) {
			//normal conditions (no weekly bonus)
			for (Merchant m : allMerchants) {
				m.refreshCash();
			}
		} else {
			//conditions at the end of the week
			int multiplier = _currentDay / 10 + 1;
			addAndRefreshCash(this._merchant1, multiplier * 100);
			addAndRefreshCash(this._merchant2, multiplier * 100);
			addAndRefreshCash(this._merchant3, multiplier * 100);
		}

		refreshTransactionLimit();
		this._currentDay++;
	}

	/**
	 * Takes an array of merchants and scales all their prices
	 * @param merchants the array of merchant objects
	 */
	private void scaleAllMerchantPrices(Merchant[] merchants) {
		for (Merchant m : merchants) {
			m.scaleAllAdjustedPrices();
		}
	}

	/**
	 * Adds some cash to the targetMerchant, and usually meant to be called at the end of every sixth daily cycle
	 * @param targetMerchant the merchant object who will receive the cash
	 * @param increaseAmount the amount of cash the merchant will receive
	 */
	public void addAndRefreshCash(Merchant targetMerchant, int increaseAmount) {
		// The cash is added first, so the refresh that follows runs on the increased amount.
		targetMerchant.addCash(increaseAmount);
		targetMerchant.refreshCash();
	}

	/**
	 * Updates the enclosing mapUI and calls repaint
	 */
	public void updateMapUI() {
		mapui.move();
		mapui.repaint();
	}

	/**
	 * Toggles whether or not the player can move in the map environment
	 * @param command
	 */
	public void toggleMovement(String command) {
		if (command.equals("ON")) {
			_movement = true;
		} else if (command.equals("OFF")) {
			_movement = false;
		} else {
			System.out.println("Invalid movement toggle command");
		}
	}

	/**
	 * Basic getters
	 */
	public Player getPlayer() { return _player; }
	public Merchant getMerchant(int merchantNum) {
		// Any number other than 1 or 2 returns merchant 3.
		return (merchantNum == 1) ? _merchant1 : (merchantNum == 2) ? _merchant2 : _merchant3;
	}
	public int getDay() { return _currentDay; }
	public boolean getMovement() { return _movement; }


	public static void main(String[] args) throws InterruptedException, IOException
	{

		StartScreen startScreen = new StartScreen();
    	boolean ready = false;

    	// Polls until the start screen reports ready.
    	while(ready == false) {
    		System.out.println("");
    		ready = startScreen.getStatus();
    	}

	    // A sleep of 1000 / 200 gives a 5 ms pause per frame.
	    final int fps = 200;

	    //constructor(transactionLimit, int tileSize)
	    RPGame g = new RPGame(3, 30);

	    // This loop never exits. The program ends through the frame's EXIT_ON_CLOSE.
	    while (true)
	    {
	    	g.updateMapUI();
			Thread.sleep(1000 / fps);
	    }

	}
}
