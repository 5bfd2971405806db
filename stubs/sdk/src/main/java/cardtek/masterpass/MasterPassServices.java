// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; cards and purchases stay in the phone's memory, nothing is charged.
package cardtek.masterpass;

import android.app.ActivityThread;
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
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.response.ServiceResult;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Entry point of the payment service. The service cannot be reached from this build, so link, 3-D and
 * register-and-purchase calls, and OTP calls with no card waiting for its code, answer on the main thread through
 * their listener's onInternalError with {@link #NOT_AVAILABLE_CODE}. The account of a phone number and its saved cards
 * are kept on the phone, in the memory of the app's process: checkMasterPass, getCards, deleteCard and registerCard
 * with the save box read and change them (a card keeps only its masked number). registerCard with the save box asks
 * for the one-time PIN sent to the phone ({@link #MASTERPASS_OTP_CODE}); validateTransaction with a 4-8 digit code
 * saves the card, and resendOtp sends the code again (no message leaves the phone). registerCard without saving
 * hands the typed card back, as the SDK does without its service. purchase with a saved card of the account
 * answers success with a transaction token for the shop's order call; nothing is charged, nothing leaves the phone.
 */
public class MasterPassServices {
    public static final String NOT_AVAILABLE_CODE = "MP_NOT_AVAILABLE";
    public static final String NOT_AVAILABLE_DESC = "Masterpass is not available in this build.";
    /** The verify answer that asks for the one-time PIN Masterpass sends to the phone. */
    public static final String MASTERPASS_OTP_CODE = "5008";

    /** Per app process (its Application): saved cards by account phone number; an account exists once a card was saved to it. */
    private static final Map<Object, Map<String, Map<String, MasterPassCard>>> PROCESSES = new WeakHashMap<>();
    /** Per app process: the card each phone number registered, waiting for its one-time PIN. */
    private static final Map<Object, Map<String, MasterPassCard>> PENDING = new WeakHashMap<>();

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

    private Map<String, MasterPassCard> account() {
        synchronized (PROCESSES) {
            return accounts().get(phoneNumber);
        }
    }

    /** The accounts this process holds (a new process starts with none). */
    private static Map<String, Map<String, MasterPassCard>> accounts() {
        return PROCESSES.computeIfAbsent(ActivityThread.currentApplication(), k -> new LinkedHashMap<>());
    }

    /** Status flags: blocked, account exists, holds cards, linked to this shop, phone updated, debit, card outside. */
    public void checkMasterPass(String token, String refNo, CheckMasterPassListener listener) {
        if (listener == null) return;
        Map<String, MasterPassCard> cards = account();
        CheckMasterPassResult result = new CheckMasterPassResult();
        result.refNo = refNo;
        result.responseCode = "0000";
        synchronized (PROCESSES) {
            result.accountStatus = cards == null ? "0000000" : cards.isEmpty() ? "0101000" : "0111000";
        }
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void getCards(String token, String refNo, GetCardsListener listener) {
        if (listener == null) return;
        Map<String, MasterPassCard> cards = account();
        GetCardsResult result = new GetCardsResult();
        result.refNo = refNo;
        result.responseCode = "0000";
        synchronized (PROCESSES) {
            result.cards = cards == null ? new ArrayList<>() : new ArrayList<>(cards.values());
        }
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void linkCardToClient(String token, String refNo, LinkCardToClientListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void deleteCard(String token, String cardName, String refNo, DeleteCardListener listener) {
        if (listener == null) return;
        Map<String, MasterPassCard> cards = account();
        boolean removed;
        synchronized (PROCESSES) {
            removed = cards != null && cards.remove(cardName) != null;
        }
        if (!removed) {
            ServiceError error = new ServiceError("1004", "Kart bulunamadı.");
            error.refNo = refNo;
            mainHandler.post(() -> listener.onServiceError(error));
            return;
        }
        DeleteCardResult result = new DeleteCardResult();
        result.refNo = refNo;
        result.responseCode = "0000";
        mainHandler.post(() -> listener.onSuccess(result));
    }

    /** The cards waiting for their PIN in this app process, by phone number (callers hold PROCESSES). */
    private static Map<String, MasterPassCard> pendingCards() {
        return PENDING.computeIfAbsent(ActivityThread.currentApplication(), k -> new LinkedHashMap<>());
    }

    /** The card this phone number registered that waits for its PIN, or null. */
    private MasterPassCard pending() {
        synchronized (PROCESSES) {
            return pendingCards().get(phoneNumber);
        }
    }

    public void validateTransaction(MasterPassEditText otp, String refNo, ValidateTransactionListener listener) {
        // The PIN of a registered card: a code of the form sent (4-8 digits) saves the card to the phone's account.
        MasterPassCard card = pending();
        if (card == null) {
            notAvailable(listener == null ? null : listener::onInternalError);
            return;
        }
        if (listener == null) return;
        String code = otp == null ? "" : otp.getText().toString().replaceAll("[^0-9]", "");
        if (code.length() < 4 || code.length() > 8) {
            ServiceError error = new ServiceError("1005", "Doğrulama kodu hatalı.");
            error.refNo = refNo;
            mainHandler.post(() -> listener.onServiceError(error));
            return;
        }
        synchronized (PROCESSES) {
            pendingCards().remove(phoneNumber);
            accounts().computeIfAbsent(phoneNumber, k -> new LinkedHashMap<>()).put(card.name, card);
        }
        ValidateTransactionResult result = new ValidateTransactionResult();
        result.refNo = refNo;
        result.responseCode = "0000";
        result.token = "mp-card-" + card.uniqueId;
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void validateTransaction3D(String returnUrl, String refNo, ValidateTransaction3DListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }

    public void resendOtp(String token, String refNo, ResendOtpListener listener) {
        MasterPassCard card = pending();
        if (card == null) {
            notAvailable(listener == null ? null : listener::onInternalError);
            return;
        }
        if (listener == null) return;
        ResendOtpResult result = new ResendOtpResult();
        result.refNo = refNo;
        result.responseCode = "0000";
        result.maskedPan = card.maskedPan;
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                             String cardName, String refNo, String cardHolderName, MasterPassEditText cvv,
                             CheckBox saveCard, RegisterCardListener listener) {
        // With the save box the card is saved to the phone's account under its name once its PIN is validated; without it the SDK
        // only hands back the typed card (result false) for the shop's own payment call.
        if (listener == null) return;
        if (saveCard != null && saveCard.isChecked()) {
            saveCard(token, cardNumber, cardName, refNo, listener);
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

    private void saveCard(String token, MasterPassEditText cardNumber, String cardName, String refNo,
                          RegisterCardListener listener) {
        String number = cardNumber == null ? "" : cardNumber.getText().toString().replaceAll("[^0-9]", "");
        if (number.length() < 12 || cardName == null || cardName.isEmpty()) {
            ServiceError error = new ServiceError("1002", "Kart bilgileri eksik.");
            error.refNo = refNo;
            mainHandler.post(() -> listener.onServiceError(error));
            return;
        }
        MasterPassCard card = new MasterPassCard();
        card.name = cardName;
        card.maskedPan = number.substring(0, 6) + "******" + number.substring(number.length() - 4);
        card.uniqueId = phoneNumber + "-" + cardName;
        card.eftCode = number.substring(0, 6);
        card.bankIca = number.substring(0, 6);
        card.cardStatus = "1";
        // Saved once the one-time PIN sent to the phone is validated (validateTransaction).
        synchronized (PROCESSES) {
            pendingCards().put(phoneNumber, card);
        }
        ServiceResult verify = new ServiceResult();
        verify.refNo = refNo;
        verify.responseCode = MASTERPASS_OTP_CODE;
        verify.responseDesc = "Telefonuna gönderilen doğrulama kodunu gir.";
        mainHandler.post(() -> listener.onVerifyUser(verify));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String refNo,
                         int installmentCount, String rewardName, String rewardValue, MasterPassEditText cvv,
                         PurchaseListener listener) {
        // Only a card saved to the account pays; no bank is asked and nothing is charged. Without an order number
        // (a shop that pays before it orders) the payment goes under the reference number.
        if (listener == null) return;
        Map<String, MasterPassCard> cards = account();
        boolean saved;
        synchronized (PROCESSES) {
            saved = cards != null && cardName != null && cards.containsKey(cardName);
        }
        if (!saved) {
            ServiceError error = new ServiceError("1004", "Kart bulunamadı.");
            error.refNo = refNo;
            mainHandler.post(() -> listener.onServiceError(error));
            return;
        }
        PurchaseResult result = new PurchaseResult();
        result.refNo = refNo;
        result.responseCode = "0000";
        result.token = "mp-paid-" + (orderNo == null || orderNo.isEmpty() ? refNo : orderNo + "-" + refNo);
        mainHandler.post(() -> listener.onSuccess(result));
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                                    String cardName, String refNo, String cardHolderName, MasterPassEditText cvv,
                                    int amount, String orderNo, int installmentCount,
                                    RegisterAndPurchaseListener listener) {
        notAvailable(listener == null ? null : listener::onInternalError);
    }
}
