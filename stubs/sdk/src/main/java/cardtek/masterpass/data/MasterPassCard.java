// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.data;

/** A card stored in a Masterpass account. */
public class MasterPassCard {
    public String name;
    public String maskedPan;
    public String uniqueId;
    public String bankIca;
    public String cardStatus;
    public String eftCode;
    public String isMasterPassMember;
    public String loyaltyCode;
    public String productName;
    public String promtCpin;
    public String value1;
    public String value2;

    public String getName() {
        return name;
    }
}
