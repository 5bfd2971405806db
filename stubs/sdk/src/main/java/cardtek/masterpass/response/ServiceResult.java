// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.response;

public class ServiceResult {
    public String refNo;
    public String responseCode;
    public String responseDesc;

    @Override
    public String toString() {
        return "ServiceResult{refNo=" + refNo + ", responseCode=" + responseCode + ", responseDesc=" + responseDesc + "}";
    }
}
