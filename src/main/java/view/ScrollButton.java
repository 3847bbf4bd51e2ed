package view;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A button whose text stands over the scroll picture.
 */
@SuppressWarnings("serial")
public class ScrollButton extends JButton {

	public ScrollButton(String text) {
		super(text, new ImageIcon("src/images/scroll.png"));
		setHorizontalTextPosition(CENTER);
		setVerticalTextPosition(CENTER);
	}
}
