/*
 * Moves and animates the player on the map panel from arrow-key input. The key handlers set a
 * velocity of -1, 0 or 1 on each axis, keep flags for held keys and choose the current Animation.
 * move is called each frame: it pushes the player back when its 30-pixel square overlaps a
 * merchant or a collision object, then steps it within the panel. changeInX and changeInY steer
 * that push-back. The N and F keys call into MapUI to start a new day or a transaction.
 */
package sprites;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import view.MapUI;

public class PlayerSprite {
	MapUI mapui;
	private int x, width = 30;
	private int y, dx, dy = 0;
	/**
	 * These count net pixel steps from a base of 15. Each move adds dx or dy, and resetLocation
	 * sets them back to 15, so a value above 15 means net travel right or down.
	 */
	private int changeInX = 15, changeInY = 15;
	private int initialX, initialY;
	/**
	 * A flag is kept for each key, so releasing one arrow can restore the direction of another
	 * arrow still held.
	 */
	private boolean leftBeingPressed = false;
	private boolean rightBeingPressed = false;
	private boolean downBeingPressed = false;
	private boolean upBeingPressed = false;

	private BufferedImage[] walkingLeft = { SpriteLoader.getSprite(0,1),
			SpriteLoader.getSprite(1,1), SpriteLoader.getSprite(2,1) };
	private BufferedImage[] walkingRight = { SpriteLoader.getSprite(0,2),
			SpriteLoader.getSprite(1,2), SpriteLoader.getSprite(2,2) };
	private BufferedImage[] walkingUp = { SpriteLoader.getSprite(0,3),
			SpriteLoader.getSprite(1,3), SpriteLoader.getSprite(2,3) };
	private BufferedImage[] walkingDown = { SpriteLoader.getSprite(0,0),
			SpriteLoader.getSprite(1,0), SpriteLoader.getSprite(2,0) };
	private BufferedImage[] standing = { SpriteLoader.getSprite(1,0) };

	private Animation walkLeft = new Animation(walkingLeft, 10);
	private Animation walkRight = new Animation(walkingRight, 10);
	private Animation walkUp = new Animation(walkingUp, 10);
	private Animation walkDown = new Animation(walkingDown, 10);
	private Animation stand = new Animation(standing, 10);

	private Animation animation;

	/**
	 * The tileSize parameter only scales the start position; bounds and screen limits always use
	 * the 30-pixel width field.
	 */
	public PlayerSprite(MapUI mapui, int row, int col, int tileSize) {
		x = col * tileSize;
		initialX = x;
		y = row * tileSize;
		initialY = y;
		this.mapui = mapui;
		animation = stand;
	}

	/**
	 * Left and right both write dx, and up and down both write dy, so one horizontal key and one
	 * vertical key combine into a diagonal; the last key pressed chooses the animation.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			dx = -1;
			animation = walkLeft;
			animation.start();
			leftBeingPressed = true;
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			dx = 1;
			animation = walkRight;
			animation.start();
			rightBeingPressed = true;
		}
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			dy = -1;
			animation = walkUp;
			animation.start();
			upBeingPressed = true;
		}
		if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			dy = 1;
			animation = walkDown;
			animation.start();
			downBeingPressed = true;
		}
	}

	public void keyReleased(KeyEvent e) {
		// The check uses getKeyChar, so only a lowercase n advances the day, and only while the
		// map reports a house near the player.
		if (e.getKeyChar() == 'n') {
			if (isHouseNearby()) {
				mapui.nextDay();
				resetLocation();
			}
		}
		// Releasing an arrow zeroes its whole axis, even while the opposite arrow is held; the
		// blocks at the end put a held key's direction back.
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			leftBeingPressed = false;
			if (!rightBeingPressed) {
				animation = stand;
			}
			dx = 0;
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			rightBeingPressed = false;
			if (!leftBeingPressed) {
				animation = stand;
			}
			dx = 0;
		}
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			upBeingPressed = false;
			if (!downBeingPressed) {
				animation = stand;
			}
			dy = 0;
		}
		if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			downBeingPressed = false;
			if (!upBeingPressed) {
				animation = stand;
			}
			dy = 0;
		}
		// F starts a transaction only when isMerchantNearby holds and the nearby merchant has a
		// non-null name.
		if (e.getKeyCode() == KeyEvent.VK_F && isMerchantNearby())
			if (mapui.getMap().getCurrentNearbyMerchant().getName() != null)
			mapui.game.createTransaction(mapui.map.getPlayer(), mapui.map.getCurrentNearbyMerchant());
		// Example: with left and up held, releasing up sets the animation to stand and dy to 0,
		// then this block restores dx = -1 and walkLeft. When several keys are still held, the
		// last matching block sets the animation, so up wins over left.
		if (leftBeingPressed == true) { // If leftBeingPressed is true: update
										// animation: animation = walkLeft
			dx = -1;
			animation = walkLeft;
		}
		if (rightBeingPressed == true) { // If rightBeingPressed is true: update
											// animation: animation = walkRight
			dx = 1;
			animation = walkRight;
		}
		if (downBeingPressed == true) { // If downBeingPressed is true: update
										// animation: animation = walkDown
			dy = 1;
			animation = walkDown;
		}
		if (upBeingPressed == true) { // If upBeingPressed is true: update
										// animation: animation = walkUp
			dy = -1;
			animation = walkUp;
		}

	}

	public void move() {
		if (collision()) // Push the player back out of whatever it ran into
		{
			// Each branch moves the player back one pixel only when the map reports contact on
			// that side and the offset shows net travel toward it. For example, contact to the
			// east with changeInX at 17 moves x left by 1 and sets changeInX to 16. Velocity on
			// that axis stays zero until a key event sets it again.
			if (mapui.getMap().collisionTo("east") && changeInX > 15) { // Change x if player is physically moving, fix unintentional movement
				dx = 0;
				setChangeInX(getChangeInX() - 1);
				setX(getX() - 1);
			}
			if (mapui.getMap().collisionTo("west") && changeInX < 15) {
				dx = 0;
				setChangeInX(getChangeInX() + 1);
				setX(getX() + 1);
			}
			if (mapui.getMap().collisionTo("north") && changeInY < 15) {
				dy = 0;
				setChangeInY(getChangeInY() + 1);
				setY(getY() + 1);
			}
			if (mapui.getMap().collisionTo("south") && changeInY > 15) {
				dy = 0;
				setChangeInY(getChangeInY() - 1);
				setY(getY() - 1);
			}
			// Diagonal contacts push back on both axes at once, and they can fire in the same call
			// as the side branches above.
			if (mapui.getMap().collisionTo("northwest") && changeInY < 15 && changeInX < 15) {
				dy = 0;
				dx = 0;
				setChangeInY(getChangeInY() + 1);
				setChangeInX(getChangeInX() + 1);
				setY(getY() + 1);
				setX(getX() + 1);
			}
			if (mapui.getMap().collisionTo("southwest") && changeInY > 15 && changeInX < 15) {
				dy = 0;
				dx = 0;
				setChangeInY(getChangeInY() - 1);
				setChangeInX(getChangeInX() + 1);
				setY(getY() - 1);
				setX(getX() + 1);
			}
			if (mapui.getMap().collisionTo("northeast") && changeInY < 15 && changeInX > 15) {
				dy = 0;
				dx = 0;
				setChangeInY(getChangeInY() + 1);
				setChangeInX(getChangeInX() - 1);
				setY(getY() + 1);
				setX(getX() - 1);
			}
			if (mapui.getMap().collisionTo("southeast") && changeInY > 15 && changeInX > 15) {
				dy = 0;
				dx = 0;
				setChangeInY(getChangeInY() - 1);
				setChangeInX(getChangeInX() - 1);
				setY(getY() - 1);
				setX(getX() - 1);
			}

		}
		// Both axes are tested together, so if either step would leave the panel, neither is
		// applied; on a 600-pixel-wide panel, x stays between 0 and 570.
		if (getX() + dx >= 0 && getX() + dx <= mapui.getWidth() - width &&
				getY() + dy >= 0 && getY() + dy <= (mapui.getHeight() - width)) {
			setX(getX() + dx);
			setChangeInX(getChangeInX() + dx);
			setY(getY() + dy);
			setChangeInY(getChangeInY() + dy);
		}
	}

	public void resetLocation() {
		x = initialX;
		y = initialY;
		changeInX = 15;
		changeInY = 15;
	}

	public void paint(Graphics2D g) {
		g.drawImage(animation.getSprite(), x, y, null);
		animation.update();
	}

	public Rectangle getBounds() {
		return new Rectangle(getX(), getY(), width, width);
	}

	/**
	 * Merchant sprites are tested first, then the panel's collision objects; any overlap of the
	 * squares counts.
	 */
	public boolean collision() {
		for (MerchantSprite merchant : mapui.getMerchants()) {
			if (merchant.getBounds().intersects(getBounds())) {
				return true;
			}
		}
		for (ObjectSprite object : mapui.getCollisions()) {
			if (object.getBounds().intersects(getBounds())) {
				return true;
			}
		}
		return false;
	}

	public int getChangeInX() {
		return changeInX;
	}

	public void setChangeInX(int changeInX) {
		this.changeInX = changeInX;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getChangeInY() {
		return changeInY;
	}

	public void setChangeInY(int changeInY) {
		this.changeInY = changeInY;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	/**
	 * Returns true only when the map has a current nearby merchant and reports contact in at least
	 * one of the eight directions; a null merchant always gives false.
	 */
	public boolean isMerchantNearby() {
		if (!mapui.getMap().collisionTo("east") && !mapui.getMap().collisionTo("west") &&
				!mapui.getMap().collisionTo("south") && !mapui.getMap().collisionTo("north") &&
				!mapui.getMap().collisionTo("northeast") && !mapui.getMap().collisionTo("northwest") &&
				!mapui.getMap().collisionTo("southeast")
				&& (!mapui.getMap().collisionTo("southwest") || mapui.getMap().getCurrentNearbyMerchant() == null))
		{
			return false;
		}
		return mapui.getMap().getCurrentNearbyMerchant() != null;
	}

	public boolean isHouseNearby() {
		return mapui.getMap().isHouseNearPlayer();
	}

}
