/*
 * Checks a 4 by 4 map. It prints each cell's neighbours, asserts that no cell starts occupied,
 * then moves a player through nine steps and asserts where it ends.
 */
package tests;

import graph.Edge;
import graph.Graph;
import graph.Vertex;

import model.Map;
import model.Merchant;
import model.Player;

import org.junit.Assert;
import org.junit.Test;

public class TestMap {
	Map map;

	/**
	 * A single test runs the steps in order, because each later step uses the map that setup
	 * creates.
	 */
	@Test
	public void test() {
		setup();
		testMapInit();
		testOccupancy();
		testMovePlayer();
	}

	public void setup() {
		map = new Map(4, 4);
	}
	
	public void testMapInit() {
		Graph graph = map.getGraph();
		
		for (Vertex v : graph.getVertexList()) {
			System.out.print("Vertex " + v.getCellNum() + " is adjacent with ");
			for (Edge edge : v.getIncidentList()) {
				// opposite gives the other end of each incident edge, so every printed line lists
				// that vertex's neighbours by cell number.
				System.out.print(edge.opposite(v).getCellNum() + " ");
			}
			System.out.println();
		}
	}
	
	public void testOccupancy() {
		for (Vertex v : map.getGraph().getVertexList()) {
			Assert.assertEquals(v.getOccupant(), null);
		}
	}
	
	public void testMovePlayer() {
		Player player = new Player("TestPlayer", 0, null);
		Merchant merchant = new Merchant("TestMerchant", 0, null, 0);
		// A merchant is placed as well, so the moves can run on a map that holds another occupant.
		map.initializePlayer(player, 3, 3);
		map.initializeMerchant(merchant, 0, 2);
		map.movePlayer("west");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("south");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("north");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("east");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("east");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("north");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("north");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("north");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());
		map.movePlayer("west");
		System.out.println("Col: " + player.getCol() + " Row: " + player.getRow());

		// The final asserts fix the end cell at column 3, row 0 and require the map to count that
		// cell as occupied; the printed lines show each cell along the way.
		Assert.assertEquals(player.getCol(), 3L);
		Assert.assertEquals(player.getRow(), 0L);
		Assert.assertEquals(map.isOccupied(player.getCol(), player.getRow()), true);
		
		
	}
}
