/*
 * Runs the merchant trading dialog for one Transaction. The main view is the merchant-image panel
 * with Buy, Sell and End Transaction controls. Buy and Sell swap the content pane for a form built
 * on the spot, and its Accept passes the chosen item name and parsed amount to actionBuy or
 * actionSell. A successful trade or Cancel puts the main panel back, while a failed one opens a
 * separate warning frame. End Transaction calls endTransaction before disposing the window.
 */
package view;

import controller.Transaction;

import exceptions.MerchantNotEnoughCashException;
import exceptions.NotInInventoryException;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class TransactionUI extends JFrame{

	private JPanel transactionPanel;
	private JPanel buttonPanel;
	private GridBagConstraints buttonLayoutConstraints;
	
	private Transaction transaction;
	
	// While set, the Cancel and Accept buttons ignore clicks
	private boolean _isWarning;
	
	/**
	 * Order matters: setupJFrame creates the panel and constraints that setupButtons and
	 * setupLabels fill, and addComponentsToFrame adds the finished panel last.
	 */
	public TransactionUI(Transaction transaction){
		this.transaction = transaction;
		setupJFrame();
		setupButtons();
		setupLabels();
		addComponentsToFrame();
		
	}
	
	public void setupJFrame(){
		setTitle("Merchant Transaction");
		
		// The title-bar close button does nothing, so End Transaction, which also calls
		// endTransaction, is how a player leaves this window.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		
		setSize(600,430);
		
		transactionPanel = new TransactionPanel(new BorderLayout());

		
		buttonPanel = new JPanel(new GridBagLayout());
		buttonLayoutConstraints = new GridBagConstraints();
        // One constraints object is reused for every cell, so each add sets gridx and gridy first,
        // and any gridwidth change has to be reset afterwards.
        buttonLayoutConstraints.insets = new Insets(10, 10, 10, 10);
	}
	
	public void setupButtons(){
		
		ScrollButton buyButton = new ScrollButton("Buy Item");

	    // Grid layout: row 0 holds the title across three columns, row 1 holds Buy, OR and Sell in
	    // columns 0 to 2, and row 2 holds End Transaction in column 1.
	    buttonLayoutConstraints.gridx = 0;
	    buttonLayoutConstraints.gridy = 1;
	    
		buyButton.addMouseListener(new MouseAdapter() {
			
			@Override
            public void mouseReleased(MouseEvent arg0) {
				createBuyWindow();
			}
		});
		
		buttonPanel.add(buyButton, buttonLayoutConstraints);
		
		ScrollButton sellButton = new ScrollButton("Sell Item");
		
		buttonLayoutConstraints.gridx = 2;
        buttonLayoutConstraints.gridy = 1;
        sellButton.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e){
                createSellWindow();
            }
        });
	 
		buttonPanel.add(sellButton, buttonLayoutConstraints);
		
		
		JButton cancelButton = new JButton("End Transaction");
		buttonLayoutConstraints.gridx = 1;
        buttonLayoutConstraints.gridy = 2;
        cancelButton.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e){
                exitWindow();
            }
        });
	 
		buttonPanel.add(cancelButton, buttonLayoutConstraints);
		
		JLabel lblWouldYouLike = new JLabel("Would you like to:");
		lblWouldYouLike.setFont(new Font("Elephant", Font.BOLD, 20));
        buttonLayoutConstraints.gridx = 0;
        buttonLayoutConstraints.gridy = 0;
        buttonLayoutConstraints.gridwidth= 3;
        buttonPanel.add(lblWouldYouLike, buttonLayoutConstraints);
        buttonLayoutConstraints.gridwidth = 1;   // reset to default
		
	}
	
	public void setupLabels(){
		JLabel lblOr = new JLabel("OR");
		lblOr.setFont(new Font("Elephant", Font.BOLD, 15));
        buttonLayoutConstraints.gridx = 1;
        buttonLayoutConstraints.gridy = 1;
        buttonPanel.add(lblOr, buttonLayoutConstraints);
	}
	
	public void addComponentsToFrame(){
		// The button panel is transparent so the merchant image painted by the panel behind it
		// stays visible.
		buttonPanel.setOpaque(false);
		transactionPanel.add(buttonPanel, BorderLayout.WEST);
		add(transactionPanel);
		setLocationRelativeTo(null);
	}
	
	/**
	 * endTransaction is called before dispose, so the Transaction is told the trade is over before
	 * the window goes away.
	 */
	public void exitWindow() {
		transaction.endTransaction();
		this.dispose();
	}
	
	public void createBuyWindow(){
		JPanel buyPanel = new JPanel();
		buyPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		buyPanel.setLayout(null);
		
		// The form replaces everything in the content pane, and transactionPanel stays in its
		// field so Cancel and a successful Accept can add it back.
		getContentPane().removeAll();
        add(buyPanel);
        buyPanel.revalidate();   
        buyPanel.repaint();  
        
		// Each entry is the item name followed by its adjusted price in parentheses, and Accept
		// later recovers the name as the text before the first space.
		int itemListLength = transaction.getTargetMerchant().getInventory().length;
		String[] itemList = new String[itemListLength];
		for(int i = 0;i<itemListLength;i++){
			itemList[i] = transaction.getTargetMerchant().getInventory()[i].getItemName();
			itemList[i] += " ($" + transaction.getTargetMerchant().getInventory()[i].getAdjustedPrice() + ")";
		}
		
		// The cash label is built once when the form opens and is not refreshed while the form is
		// shown.
		JLabel lblYouHave = new JLabel("You have: $" + transaction.getPlayer().getPlayerCash());
		lblYouHave.setBounds(61, 27, 86, 14);
		buyPanel.add(lblYouHave);

		// The combo box holds the display strings themselves, so the selection has to be parsed
		// back into an item name.
		final JComboBox<?> comboBox = new JComboBox<Object>(itemList);
		comboBox.setBounds(61, 141, 250, 20);
		buyPanel.add(comboBox);

		final JTextField textField = new JTextField();
		textField.setBounds(61, 238, 86, 20);
		buyPanel.add(textField);
		textField.setColumns(10);
		
		JLabel lblSelectTheItem = new JLabel("Select the Item you want:");
		lblSelectTheItem.setBounds(61, 105, 168, 14);
		buyPanel.add(lblSelectTheItem);

		JLabel lblSelectTheAmount = new JLabel("Enter the amount you wish to buy:");
		lblSelectTheAmount.setBounds(61, 197, 275, 30);
		buyPanel.add(lblSelectTheAmount);
		
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent arg0){
            	if(!_isWarning) {
            		getContentPane().removeAll();
	                add(transactionPanel);
	                setVisible(false);
	                // Hiding and showing the frame again forces it to lay out and repaint the
	                // swapped content.
	                setVisible(true);
            	}
            }
	        });
		btnCancel.setBounds(61, 306, 89, 23);
		buyPanel.add(btnCancel);

		JButton btnAccept = new JButton("Accept");
		btnAccept.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e){
            	if(!_isWarning) {
		        	// An entry such as Wheat ($4) yields Wheat.
		        	String chosenItem = comboBox.getSelectedItem().toString().split(" ")[0];
					System.out.println(chosenItem);
					
					try{
						// An empty or non-numeric amount makes parseInt throw
						// NumberFormatException, and a false result from actionBuy is rethrown as
						// the same exception. Both cases reach one warning and leave the form
						// open.
						int chosenAmount = Integer.parseInt(textField.getText());
						if(!transaction.actionBuy(chosenItem,chosenAmount)){
							throw new NumberFormatException();
						}
						System.out.println(chosenAmount);
						getContentPane().removeAll();
		                add(transactionPanel);
		                setVisible(false);
		                setVisible(true);
					}
					catch(NumberFormatException exception){
						System.out.println("Must input an amount that you can afford");
						createWarning("Must input an amount that you can afford");
					}
            	}
            }
	    });
		
		btnAccept.setBounds(247, 306, 89, 23);
		buyPanel.add(btnAccept);

		
	}
	
	public void createSellWindow(){
		
		JPanel sellPanel = new JPanel();
		sellPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		sellPanel.setLayout(null);
		
		getContentPane().removeAll();
        add(sellPanel);   
		setVisible(false);
		setVisible(true);
		
		// Merchant item i is paired with player slot getInventoryStartIndex() + i, so with a start
		// index of 3 the second entry shows the quantity from player slot 4. Each entry reads as
		// name, then (x quantity), then ($ price).
		String[] itemList = new String[transaction.getTargetMerchant().getInventory().length];
		int playerInventoryIndex = 0;
		for(int i = 0;i<itemList.length;i++){
			playerInventoryIndex = transaction.getTargetMerchant().getInventoryStartIndex() + i;
				itemList[i] = transaction.getTargetMerchant().getInventory()[i].getItemName();
				itemList[i] += " (x" + transaction.getPlayer().getInventory()[playerInventoryIndex].getQuantity() + ")";
				itemList[i] += " ($" + transaction.getTargetMerchant().getInventory()[i].getAdjustedPrice() + ")";
		}
		
		JLabel lblMerchantHas = new JLabel(transaction.getTargetMerchant().getName()+ " has: $" + transaction.getTargetMerchant().getCurrentCash());
		lblMerchantHas.setBounds(61, 27, 299, 14);
		sellPanel.add(lblMerchantHas);

		final JComboBox<?> comboBox = new JComboBox<Object>(itemList);
		comboBox.setBounds(61, 141, 250, 20);
		sellPanel.add(comboBox);

		final JTextField textField = new JTextField();
		textField.setBounds(61, 238, 86, 20);
		sellPanel.add(textField);
		textField.setColumns(10);
		
		JLabel lblSelectTheItem = new JLabel("Select the Item you want:");
		lblSelectTheItem.setBounds(61, 105, 168, 14);
		sellPanel.add(lblSelectTheItem);

		JLabel lblSelectTheAmount = new JLabel("Enter the amount you wish to sell:");
		lblSelectTheAmount.setBounds(61, 197, 275, 30);
		sellPanel.add(lblSelectTheAmount);
		
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent arg0){
            	if(!_isWarning) {
            		getContentPane().removeAll();
	                add(transactionPanel);
	                setVisible(false);
	                setVisible(true);
	                revalidate();
	                repaint();
            	}
            }
	        });
		btnCancel.setBounds(61, 306, 89, 23);
		sellPanel.add(btnCancel);

		JButton btnAccept = new JButton("Accept");
		btnAccept.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e){
	        	if(!_isWarning) {
	        		String chosenItem = comboBox.getSelectedItem().toString().split(" ")[0];
					System.out.println(chosenItem);
					boolean isGood = false;
					// The three nested handlers map failures to messages.
					// MerchantNotEnoughCashException from actionSell is caught innermost,
					// NumberFormatException from parsing or a false result is caught in the
					// middle, and NotInInventoryException is caught outermost. Every failure
					// leaves the sell form showing.
					try{
						try{
							try{
								int chosenAmount = Integer.parseInt(textField.getText());
								isGood = transaction.actionSell(chosenItem,chosenAmount);
								
								if(!isGood)
								{
									throw new NumberFormatException();
								}
								System.out.println(chosenAmount);
								getContentPane().removeAll();
				                add(transactionPanel);
				                setVisible(false);
				                setVisible(true);
				                revalidate();
				                repaint();
							}
							catch(MerchantNotEnoughCashException mnecexception){
								System.out.println("Merchant does not have enough cash");
								createWarning("Merchant does not have enough cash");
							}
						}
						catch(NumberFormatException exception){
							System.out.println("You do not have enough of that item");
							createWarning("You do not have enough of that item");
						}
		        	}
			        catch(NotInInventoryException niiexception){
			        	System.out.println("Merchant does not accept that item");
						createWarning("Merchant does not accept that item");
			        	}
            		}
	        	}
		});
		btnAccept.setBounds(247, 306, 89, 23);
		sellPanel.add(btnAccept);

	}
	
	/**
	 * Reads from src/images; when the file cannot be read, the trace is printed and null is
	 * returned.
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
	
	/**
	 * Opens a separate warning frame at fixed bounds. Closing it or pressing Ok disposes only that
	 * frame, and the transaction window and its current form stay as they were.
	 */
	public static void createWarning(String message) {
		
		JFrame contentFrame = new JFrame();

		contentFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		contentFrame.setBounds(100, 100, 450, 300);
		JPanel warningPane = new JPanel();
		warningPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentFrame.setContentPane(warningPane);
		warningPane.setLayout(null);

		JButton btnOk = new JButton("Ok");
		btnOk.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent arg0){
                contentFrame.dispose();
            }
	    });
		btnOk.setBounds(162, 203, 103, 32);
		warningPane.add(btnOk);
		
		JLabel lblMessage = new JLabel(message);
		lblMessage.setBounds(80, 102, 265, 49);
		warningPane.add(lblMessage);
		contentFrame.setVisible(true);
	}
}
