// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.data;

/** Plain card fields a register call hands back. */
public class CardData {
    public String cardNumber;
    public String expiryMonth;
    public String expiryYear;
    public String cardholderName;
    public String cvv;
}
