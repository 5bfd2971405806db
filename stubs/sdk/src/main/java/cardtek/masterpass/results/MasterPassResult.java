// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.results;

/** Fields every service answer carries. */
public class MasterPassResult {
    public String refNo;
    public String responseCode;
    public String responseDesc;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{refNo=" + refNo + ", responseCode=" + responseCode + ", responseDesc=" + responseDesc + "}";
    }
}
