// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.LinkCardToClientResult;

public interface LinkCardToClientListener {
    default void onSuccess(LinkCardToClientResult result) {
    }

    /** The service asks the user to verify (OTP, 3D page) before it goes on. */
    default void onVerifyUser(ServiceResult result) {
    }

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
