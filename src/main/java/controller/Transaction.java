/*
 * Links one player to one merchant for a single trade session. runTransaction opens a
 * TransactionUI bound to this object, and the buy, sell and search actions pass straight through
 * to the player and merchant. RPGame.createTransaction turns player movement off before calling
 * runTransaction, so endTransaction must be reached to let the player move again.
 */
package controller;

import exceptions.MerchantNotEnoughCashException;
import exceptions.NotInInventoryException;

import model.Item;
import model.Merchant;
import model.Player;

import view.TransactionUI;

public class Transaction {
    private Player _player;
    private Merchant _targetMerchant;
    private TransactionUI _window;
    private RPGame _game;

    public Transaction(Player player, Merchant targetMerchant, RPGame game) {
        _player = player;
        _targetMerchant = targetMerchant;
        _game = game;
    }

    public void runTransaction() {
        _window = new TransactionUI(this);
        _window.setVisible(true);
    }

    public boolean actionBuy(String itemName, int amount) {
        return _player.buy(itemName, _targetMerchant, amount);
    }


    /**
     * Exceptions from Player.sell pass to the caller unchanged, while actionBuy reports only a
     * boolean.
     */
    public boolean actionSell(String itemName, int amount) throws NotInInventoryException, MerchantNotEnoughCashException {
        return _player.sell(itemName, _targetMerchant, amount);
    }

    public Item searchPlayerInventory(String itemName) { return _player.getItem(itemName); }

    public Item searchMerchantInventory(String itemName) { return _targetMerchant.getItem(itemName); }


    public void endTransaction() {

    	_game.toggleMovement("ON");

    }

    public Player getPlayer() { return _player; }
    public Merchant getTargetMerchant() { return _targetMerchant; }


}
