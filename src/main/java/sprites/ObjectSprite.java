/*
 * Turns a map object into a 30-pixel tile sprite. The object's name picks an image, which is
 * loaded once when the sprite is built. The sprite then draws that image and reports its square
 * for collision tests.
 */
package sprites;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ObjectSprite {
	private final static int WIDTH = 30;
	private int x, y;
	private BufferedImage objectImage = null;
	private String name;

	public ObjectSprite(model.Object object) {
		this.name = object.getName();
		x = object.getCol() * WIDTH;
		y = object.getRow() * WIDTH;
		// This must run after name is set, because the image choice depends on it.
		loadSprite();
	}

	public void loadSprite() {
		try
		{
			// Any name other than tree or house leaves objectImage null, so paint has no image to
			// draw.
			if (name.equals("tree")) {
				objectImage = ImageIO.read(new File("src/images/tree.png"));
			}
			else if (name.equals("house")) {
				objectImage = ImageIO.read(new File("src/images/house.png"));
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void paint(Graphics2D g) {
		g.drawImage(objectImage, x, y, null);
	}

	public Rectangle getBounds() {
		return new Rectangle(x, y, WIDTH, WIDTH);
	}
}
