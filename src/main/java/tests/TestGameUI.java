package tests;

import controller.RPGame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import model.Map;
import model.Merchant;
import model.Player;

import view.MapUI;
import view.StartScreen;
import view.TransactionUI;

/**
 * Plays the windows the way a player does: buttons are released and keys pressed on the game's
 * own components.
 */
public class TestGameUI extends TestCase {

	public void testStartButton() throws Exception {
		StartScreen screen = new StartScreen();
		assertFalse(screen.getStatus());
		release(find(screen, AbstractButton.class, "Start"));
		assertTrue(screen.getStatus());
	}

	/**
	 * Built as MockGame builds its map: a tree east of the player's path, a merchant north of it
	 * and the house beside the merchant.
	 */
	public void testWalkMeetAndNextDay() throws Exception {
		RPGame game = new RPGame(3, 30);
		Player player = new Player("Player", 0, null);
		Map map = new Map(30, 40);
		map.initializePlayer(player, 15, 20);
		map.initializeMerchant(new Merchant("Sam", 0, null, 0), 13, 22);
		MapUI mapui = new MapUI(map, game, 30);
		mapui.setSize(1200, 900);
		mapui.createPlayerSprite(15, 20);
		mapui.addMerchantSprite(13, 22);
		for (model.Object object : new model.Object[] { new model.Object(15, 23, "tree"),
				new model.Object(13, 23, "house") }) {
			map.initializeObject(object, object.getRow(), object.getCol());
			mapui.addObject(object);
		}

		walk(mapui, KeyEvent.VK_RIGHT);
		assertEquals(22, player.getCol()); // the tree in column 23 stops the player
		walk(mapui, KeyEvent.VK_UP);
		assertEquals(14, player.getRow()); // so does the merchant in row 13

		BufferedImage screen = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB);
		mapui.paint(screen.getGraphics());
		// A merchant right of the middle gets its bubble on its left; the house gets its own.
		assertEquals(MapUI.loadImage("dialogbubble-reverse.png").getRGB(5, 5), screen.getRGB(600, 340));
		assertEquals(MapUI.loadImage("dialogbubble-newday.png").getRGB(5, 5), screen.getRGB(800, 340));

		key(mapui, KeyEvent.VK_F, KeyEvent.KEY_RELEASED);
		assertFalse(game.getMovement());
		key(mapui, KeyEvent.VK_N, KeyEvent.KEY_RELEASED);
		assertEquals(2, game.getDay());
		assertEquals(15, player.getRow());
		assertEquals(20, player.getCol());
	}

	public void testTrade() throws Exception {
		RPGame game = new RPGame(3, 30);
		Player player = game.getPlayer();
		Merchant cheap = game.getMerchant(1);
		game.createTransaction(player, cheap);
		assertFalse(game.getMovement());
		TransactionUI window = lastTradeWindow();

		release(find(window, AbstractButton.class, "Buy Item"));
		find(window, JTextField.class, null).setText("3");
		release(find(window, AbstractButton.class, "Accept")); // Water, the first item, at 2
		assertEquals(494, player.getPlayerCash());
		assertEquals(3, player.getItem("Water").getQuantity());

		release(find(window, AbstractButton.class, "Buy Item"));
		release(find(window, AbstractButton.class, "Accept")); // no amount: a warning only
		assertEquals(494, player.getPlayerCash());
		release(find(window, AbstractButton.class, "Cancel"));

		release(find(window, AbstractButton.class, "Sell Item"));
		JTextField amount = find(window, JTextField.class, null);
		amount.setText("4");
		release(find(window, AbstractButton.class, "Accept")); // more than the player holds
		assertEquals(3, player.getItem("Water").getQuantity());
		amount.setText("2");
		release(find(window, AbstractButton.class, "Accept"));
		assertEquals(498, player.getPlayerCash());
		assertEquals(1, player.getItem("Water").getQuantity());
		assertEquals(196, cheap.getCurrentCash());

		release(find(window, AbstractButton.class, "End Transaction"));
		assertTrue(game.getMovement());

		// Three trades a day: the fourth opens no window until the next day.
		game.createTransaction(player, cheap);
		game.createTransaction(player, cheap);
		window = lastTradeWindow();
		game.createTransaction(player, cheap);
		assertSame(window, lastTradeWindow());
		game.advanceDailyCycle();
		game.createTransaction(player, cheap);
		assertNotSame(window, lastTradeWindow());
	}

	private static void walk(MapUI mapui, int keyCode) throws Exception {
		key(mapui, keyCode, KeyEvent.KEY_PRESSED);
		for (int i = 0; i < 100; i++) {
			mapui.move();
		}
		key(mapui, keyCode, KeyEvent.KEY_RELEASED);
	}

	/**
	 * Hands the key to the map's own listener, as a focused map window does.
	 */
	private static void key(MapUI mapui, int keyCode, int id) throws Exception {
		KeyEvent event = new KeyEvent(mapui, id, 0, 0, keyCode, Character.toLowerCase((char) keyCode));
		SwingUtilities.invokeAndWait(() -> {
			for (KeyListener listener : mapui.getKeyListeners()) {
				if (id == KeyEvent.KEY_PRESSED) {
					listener.keyPressed(event);
				} else {
					listener.keyReleased(event);
				}
			}
		});
	}

	private static void release(Component target) throws Exception {
		MouseEvent event = new MouseEvent(target, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false);
		SwingUtilities.invokeAndWait(() -> target.dispatchEvent(event));
	}

	private static TransactionUI lastTradeWindow() {
		TransactionUI last = null;
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof TransactionUI && frame.isVisible()) {
				last = (TransactionUI) frame;
			}
		}
		return last;
	}

	/**
	 * Returns the first component of the type under root, with the text when one is given.
	 */
	private static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component child : root.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
