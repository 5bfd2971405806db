// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.results;

public class GetCardsResult extends MasterPassResult {
    public java.util.ArrayList<cardtek.masterpass.data.MasterPassCard> cards;
    /** Name of the card stored on this phone, if any. */
    public String masterpassCard;
}
