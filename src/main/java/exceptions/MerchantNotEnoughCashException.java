/*
 * Checked exception with no message or fields, declared by Transaction.actionSell.
 */
package exceptions;

@SuppressWarnings("serial")
public class MerchantNotEnoughCashException extends Exception {
}
