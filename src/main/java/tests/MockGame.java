/*
 * Runs the map view by hand in a window. It builds a game and a 30 by 40 map with a player and
 * three merchants, adds sprites at the same cells, and then loops forever moving and repainting.
 */
package tests;

import controller.RPGame;

import javax.swing.JFrame;

import model.Map;
import model.Merchant;
import model.Player;

import view.MapUI;

public class MockGame {
	public static void main(String[] args) throws InterruptedException {
		RPGame rpg = new RPGame(3, 30);

		Player player = new Player("Player", 0, null);
		Merchant merch1 = new Merchant("Bill", 0, null, 0);
		Merchant merch2 = new Merchant("Joe", 0, null, 0);
		Merchant merch3 = new Merchant("Sam", 0, null, 0);
		Map map = new Map(30, 40);
		map.initializePlayer(player, 15, 20);
		map.initializeMerchant(merch1, 15, 0);
		map.initializeMerchant(merch2, 29, 20);
		map.initializeMerchant(merch3, 15, 39);

		JFrame frame = new JFrame("Merchant RPG");

		MapUI mapui = new MapUI(map, rpg, 30);
		// Sprite cells match the cells given to the map above; if they differ, the drawn positions
		// and the map's own position checks disagree.
		mapui.createPlayerSprite(15, 20);
		mapui.addMerchantSprite(15, 0);
		mapui.addMerchantSprite(29, 20);
		mapui.addMerchantSprite(15, 39);

		frame.add(mapui);
		frame.setSize(RPGame.WIDTH, RPGame.HEIGHT);
		frame.setResizable(false);
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);// this allows the frame to be
											// displayed at center of screen
		while (true) {
			mapui.move();
			mapui.repaint();
			// The 8 ms pause limits the loop to about 125 moves per second, each of at most one
			// pixel per axis.
			Thread.sleep(8);
		}
	}
}
