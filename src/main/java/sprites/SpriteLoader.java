package sprites;

import java.awt.image.BufferedImage;

/**
 * Cuts the player's frames out of one sheet of 30 by 30 cells: columns are the steps, rows the
 * directions (0 down, 1 left, 2 right, 3 up). The sheet is read once.
 */
public class SpriteLoader {
	private final static int WIDTH = 30;
	private static BufferedImage _spriteSheet;

	public static BufferedImage getSprite(int xGrid, int yGrid) {
		if (_spriteSheet == null) {
			_spriteSheet = MerchantSprite.loadSprite("player.png");
		}
		return _spriteSheet.getSubimage(xGrid * WIDTH, yGrid * WIDTH, WIDTH, WIDTH);
	}
}
