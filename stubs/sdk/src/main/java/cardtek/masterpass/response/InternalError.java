// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.response;

public class InternalError {
    public String errorCode;
    public String errorDesc;

    public InternalError() {
    }

    public InternalError(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "InternalError{errorCode=" + errorCode + ", errorDesc=" + errorDesc + "}";
    }
}
