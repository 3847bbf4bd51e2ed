/*
 * Panel that paints the merchant image, loaded once from src/images at construction, at its
 * top-left corner after the default painting clears it.
 */
package view;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class TransactionPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	BufferedImage background = null;
	
	TransactionPanel(LayoutManager lm){
		
		super(lm);
		background = loadImage("Merchant-real.png");
		
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		g.drawImage(background,0,0,null);
	}
	
	/**
	 * When the file cannot be read, the stack trace is printed and null is returned.
	 */
	public BufferedImage loadImage(String fileName) {
		BufferedImage image = null;
		try {
			image = ImageIO.read(new File("src/images/" + fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return image;
	}
}
