// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.results;

public class RegisterCardResult extends MasterPassResult {
    /** True when the card was stored in Masterpass; false when only the card data came back. */
    public boolean result;
    public cardtek.masterpass.data.CardData card = new cardtek.masterpass.data.CardData();
    /** The token of the transaction the registration belongs to. */
    public String token;
}
