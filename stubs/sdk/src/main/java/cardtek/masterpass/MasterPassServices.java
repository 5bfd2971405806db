// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.results.RegisterCardResult;

/**
 * Entry point of the payment service. The service cannot be reached from this build, so every
 * call answers on the main thread through its listener's onInternalError with
 * {@link #NOT_AVAILABLE_CODE}; nothing succeeds and no card is stored or charged. Only
 * registerCard without saving hands the typed card back, as the SDK does without its service.
 */
public class MasterPassServices {
    public static final String NOT_AVAILABLE_CODE = "MP_NOT_AVAILABLE";
    public static final String NOT_AVAILABLE_DESC = "Masterpass is not available in this build.";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String phoneNumber;

    public MasterPassServices(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private interface ErrorSink {
        void onInternalError(InternalError error);
    }

    private void notAvailable(ErrorSink sink) {
        if (sink == null) return;
        mainHandler.post(() -> sink.onInternalError(new InternalError(NOT_AVAILABLE_CODE, NOT_AVAILABLE_DESC)));
    }

    public void checkMasterPass(String token, String refNo, CheckMasterPassListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void getCards(String token, String refNo, GetCardsListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void linkCardToClient(String token, String refNo, LinkCardToClientListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void deleteCard(String token, String cardName, String refNo, DeleteCardListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void validateTransaction(MasterPassEditText otp, String refNo, ValidateTransactionListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void validateTransaction3D(String returnUrl, String refNo, ValidateTransaction3DListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void resendOtp(String token, String refNo, ResendOtpListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                             String cardName, String refNo, String cardHolderName, MasterPassEditText cvv,
                             CheckBox saveCard, RegisterCardListener listener) {
        // Storing the card needs the service; without the save box the SDK only hands back the typed
        // card (result false) for the shop's own payment call, which needs no service.
        if (listener == null || (saveCard != null && saveCard.isChecked())) {
            notAvailable(listener == null ? null : listener::onInternalError);
            return;
        }
        RegisterCardResult typed = new RegisterCardResult();
        typed.token = token;
        typed.card.cardNumber = cardNumber == null ? null : cardNumber.getText().toString().replaceAll("[^0-9]", "");
        typed.card.cvv = cvv == null ? null : cvv.getText().toString();
        typed.card.expiryMonth = String.valueOf(expiryMonth);
        typed.card.expiryYear = String.valueOf(expiryYear);
        typed.card.cardholderName = cardHolderName;
        mainHandler.post(() -> listener.onSuccess(typed));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String refNo,
                         int installmentCount, String rewardName, String rewardValue, MasterPassEditText cvv,
                         PurchaseListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                                    String cardName, String refNo, String cardHolderName, MasterPassEditText cvv,
                                    int amount, String orderNo, int installmentCount,
                                    RegisterAndPurchaseListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }
}
