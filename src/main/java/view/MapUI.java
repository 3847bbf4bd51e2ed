/*
 * Draws the game map panel and turns the player's pixel motion into tile moves on the map. The
 * controller creates the player sprite and adds merchant and object sprites. Paint then draws the
 * background image and those sprites, plus a dialog bubble when the player is near a merchant or
 * the house. Key events go to the player sprite, and each call to move steps the sprite and calls
 * map.movePlayer whenever its in-tile offset passes a tile edge.
 */
package view;

import controller.RPGame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import model.Map;

import sprites.MerchantSprite;
import sprites.ObjectSprite;
import sprites.PlayerSprite;

@SuppressWarnings("serial")
public class MapUI extends JPanel{
	
	
	public RPGame game;        // link back to controller, for querying state
	public Map map;      // link to other model component, so that Sprites can query its state
	/**
	 * Pixel size of one map tile, used to turn row and column into pixel positions and as the wrap
	 * bound for the sprite's in-tile offsets.
	 */
	public int tileSize;
	
	private PlayerSprite player;               // player sprite
	private ArrayList<MerchantSprite> merchants = new ArrayList<MerchantSprite>();   // array list of merchant sprites
	private ArrayList<ObjectSprite> collisions = new ArrayList<ObjectSprite>();
	
	/**
	 * createPlayerSprite must run before the panel gets a key event or is painted, because both
	 * the key listener and paint use the player field directly.
	 */
	public MapUI(Map map, RPGame game, int tileSize) {
		this.map = map;
		this.game = game;
		this.tileSize = tileSize;
		
		
		addKeyListener(new KeyListener() {
			// Key presses are forwarded to the player sprite
			public void keyPressed(KeyEvent e) {
				player.keyPressed(e);
			}
			
			// Key releases are forwarded to the player sprite
			public void keyReleased(KeyEvent e) {
				player.keyReleased(e);
			}
			
			@Override
			public void keyTyped(KeyEvent arg0) {
				
			}
			});
		
		setFocusable(true); //JPanel now receives key events
		
		
	}
	
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2d = (Graphics2D) g;
		
		// Allow antialiasing            
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		

		g2d.drawImage(loadImage("RPG_samplemap.png"),0,0,null);

		player.paint(g2d);
		

		for(MerchantSprite merchant : merchants) {
			merchant.paint(g2d);
		}
		
		for (ObjectSprite object : collisions) {
			object.paint(g2d);
		}
		
		if(player.isMerchantNearby() && map.getCurrentNearbyMerchant().getName()!= null) {
			// Merchants in the right half of the map get the reversed bubble drawn to their left,
			// so column 20 with tileSize 32 gives x = 640 - 85 = 555. Other merchants get the
			// bubble one tile to their right, and both sit 60 pixels above the merchant's row.
			if(map.getCurrentNearbyMerchant().getCol() > map.getCols()/2) g2d.drawImage(loadImage("dialogbubble-reverse.png"), (map.getCurrentNearbyMerchant().getCol()*tileSize) - (140 - 55) , (map.getCurrentNearbyMerchant().getRow()*tileSize) - 60, null);	
			else g2d.drawImage(loadImage("dialogbubble.png"), (map.getCurrentNearbyMerchant().getCol()+1)*tileSize , map.getCurrentNearbyMerchant().getRow()*tileSize - 60, null);

		}
		
		if(player.isHouseNearby()) {
			g2d.drawImage(loadImage("dialogbubble-newday.png"), (map.getCurrentNearbyHouse().getCol()+1)*tileSize, (map.getCurrentNearbyHouse().getRow()*tileSize) - 60, null);
		}
		
		g2d.setColor(Color.BLUE);
		g2d.setFont( new Font("Verdana", Font.BOLD , 18) );
		
	}
	
	public void addMerchantSprite(int row, int col) {
		MerchantSprite merchant = new MerchantSprite(row, col);
        merchants.add(merchant);
	}
	
	public void addObject(model.Object object) {
		ObjectSprite objectSprite = new ObjectSprite(object);
		collisions.add(objectSprite);
	}
	
	public void createPlayerSprite(int row, int col) {
		player = new PlayerSprite(this, row, col, tileSize);
	}
	

	

	
	public void changeState() {
	}
	
	/**
	 * The offsets run from 1 to tileSize inside a tile, and stepping past either end moves the map
	 * one tile and wraps the offset to the opposite edge. With tileSize 32, an x offset of 33
	 * moves east and becomes 1, and an offset of 0 moves west and becomes 32.
	 */
	public void move() {
		if (game._movement) {
			player.move();
			if (player.getChangeInX() == tileSize + 1) {
				map.movePlayer("east");
				player.setChangeInX(1);
			}
			
			if (player.getChangeInX() == 0) {
				map.movePlayer("west");
				player.setChangeInX(tileSize);
			}
			
			if (player.getChangeInY() == 0) {
				map.movePlayer("north");
				player.setChangeInY(tileSize);
				}
			if (player.getChangeInY() == tileSize + 1) {
				map.movePlayer("south");
				player.setChangeInY(1);
			}
				
		}
	}
	
	/**
	 * Reads from src/images relative to the working directory; on an IOException the trace is
	 * printed and null is returned.
	 */
	public static BufferedImage loadImage(String fileName) {
		BufferedImage image = null;
		try {
			image = ImageIO.read(new File("src/images/" + fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return image;
	}
	
	/**
	 * Advances the controller's day first, then resets the player's location on the map.
	 */
	public void nextDay() {
		game.advanceDailyCycle();
        map.resetPlayerLocation();
	}
	public Map getMap() {
		return map;
	}
	
	public ArrayList<MerchantSprite> getMerchants() {
		return merchants;
	}
	
	public ArrayList<ObjectSprite> getCollisions() {
		return collisions;
	}
}
