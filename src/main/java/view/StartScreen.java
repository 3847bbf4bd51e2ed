/*
 * Shows the fixed-size start window, a background panel with Start and Instructions buttons placed
 * by absolute bounds. Releasing Start sets the ready flag that getStatus reports and disposes the
 * window. Instructions opens the instructions text file in Notepad as a separate process.
 */
package view;

import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class StartScreen extends JFrame {
	JPanel startMenu = new JPanel();
	boolean gameReady = false;
	
	public StartScreen () throws IOException {
		
		JLabel mainMenuBG = new JLabel(new ImageIcon("src/images/background.jpg"));
		        		
		mainMenuBG.setVisible(true);
		
		Image icon = loadIcon();
		StartScreenPanel panel = new StartScreenPanel(null);
		
		// Setup JFrame
		setIconImage(icon);
		setTitle("The Merchant RPG");
		setSize(1500,844);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		setResizable(false);
		setVisible(true);
		
		JButton start = new JButton("Start");
		start.setVisible(true);
		
		start.addMouseListener(new MouseAdapter() {
			
			@Override
            public void mouseReleased(MouseEvent arg0) {
				System.out.println("Game started");
				gameReady = true;
				exitWindow();
			}
		});
		
		JButton instructions = new JButton("Instructions");
		instructions.setVisible(true);
		
		instructions.addMouseListener(new MouseAdapter() {
			@Override
            public void mouseReleased(MouseEvent arg0) {
				System.out.println("Instructions opened");
				// A launch failure is printed and otherwise ignored, and the window stays open.
				ProcessBuilder pb = new ProcessBuilder("Notepad.exe","src/config/instructions.txt");
				try {
					pb.start();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
		
		// With a null layout each component keeps exactly the bounds set below, and the 1500 by
		// 844 panel covers the whole frame.
		getContentPane().setLayout(null);
		start.setBounds(650, 382, 200, 80);
		instructions.setBounds(650, 482, 200, 40);
		
		panel.setBounds(0, 0, 1500, 844);
		
		start.setBackground(null);
		instructions.setBackground(null);
		
		getContentPane().add(instructions);
		getContentPane().add(start);
		
		// The panel is added after the buttons, so it has a higher z-order index and is painted
		// beneath them.
		add(panel);
		
	}
	
	/**
	 * If the icon file cannot be read, a message is printed and null is returned.
	 */
	public BufferedImage loadIcon() throws IOException {
		BufferedImage img = null;
		try {
		    
		    img = ImageIO.read(new File("src/images/icon.png"));

		} catch (IOException e) {
			System.out.println("File not found");
		}
		
		return img;
	}
	
	public BufferedImage loadBackground() throws IOException {
		BufferedImage img = null;
		try {
		    
		    img = ImageIO.read(new File("src/images/background.jpg"));

		} catch (IOException e) {
			System.out.println("File not found");
		}
		
		return img;
	}
	
	public boolean getStatus () {
		return gameReady;
	}
	
	public void exitWindow() {
		this.dispose();
	}
}
