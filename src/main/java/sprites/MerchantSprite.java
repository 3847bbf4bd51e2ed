/*
 * Draws a merchant image at a fixed pixel position on a 30-pixel grid, and exposes that square as
 * a rectangle for hit tests.
 */
package sprites;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class MerchantSprite {
	private int x, y;
	private final static int WIDTH = 30;

	public MerchantSprite(int row, int col) {
		// Grid cells become pixels, so column 3 gives x = 90.
		x = col * WIDTH;
		y = row * WIDTH;
	}

	public void paint(Graphics2D g) {
		// The image file is read again on every paint call.
		g.drawImage(loadSprite("merchant.png"), x, y, null);
	}
	
	public static BufferedImage loadSprite(String file) {

		BufferedImage sprite = null;

		try {

			sprite = ImageIO.read(new File("src/images/" + file));

		} catch (IOException e) {
			// A failed read prints the trace and returns null.
			e.printStackTrace();
		}
		return sprite;
	}

	public Rectangle getBounds() {
		return new Rectangle(x, y, WIDTH, WIDTH);
	}
}
