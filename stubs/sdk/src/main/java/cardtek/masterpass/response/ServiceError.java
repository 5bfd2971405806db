// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.response;

public class ServiceError {
    public String refNo;
    public String responseCode;
    public String responseDesc;
    public String mdErrorMsg;

    public ServiceError() {
    }

    public ServiceError(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.mdErrorMsg = responseDesc;
    }

    @Override
    public String toString() {
        return "ServiceError{responseCode=" + responseCode + ", responseDesc=" + responseDesc + "}";
    }
}
