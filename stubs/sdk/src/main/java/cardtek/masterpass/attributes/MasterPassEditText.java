// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Field for a card number, CVV or OTP. Checks what was typed and tells its listeners when the
 * text changes.
 */
public class MasterPassEditText extends EditText {
    private b_2 type = b_2.CARDNUMBER;
    private MasterPassEditTextListener textChangeListener;
    private CardNumberTextListener cardTypeCallback;
    private String lookedUp = "";

    public MasterPassEditText(Context context) {
        this(context, null);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        readType(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChanged();
            }
        });
    }

    /** The layout names what the field holds with the app's masterpassType attribute: 1 card number, 3 CVV, 4 OTP. */
    private void readType(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("masterpassType", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        int number = values.getInt(0, 1);
        values.recycle();
        if (number == 3) {
            type = b_2.CVV;
        } else if (number == 4) {
            type = b_2.OTP;
        }
    }

    public b_2 getType() {
        return type;
    }

    public void setType(b_2 type) {
        this.type = type;
    }

    public void setTextChangeListener(MasterPassEditTextListener listener) {
        this.textChangeListener = listener;
    }

    public void setCardTypeCallback(CardNumberTextListener listener) {
        this.cardTypeCallback = listener;
    }

    public void addInputFilter(InputFilter filter) {
        List<InputFilter> list = new ArrayList<>(Arrays.asList(getFilters()));
        list.add(filter);
        setFilters(list.toArray(new InputFilter[0]));
    }

    public boolean isEmpty() {
        return getText() == null || getText().length() == 0;
    }

    public void clear() {
        setText("");
    }

    /** Digits only, without spaces. */
    private String digits() {
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }

    /** Checks the value for its type: a Luhn-valid 15-19 digit card number, a 3-4 digit CVV or a 4-8 digit OTP. */
    public boolean validate() {
        String value = digits();
        switch (type) {
            case CVV:
                return value.length() == 3 || value.length() == 4;
            case OTP:
                return value.length() >= 4 && value.length() <= 8;
            default:
                return value.length() >= 15 && value.length() <= 19 && luhn(value);
        }
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private void onValueChanged() {
        if (textChangeListener != null) {
            textChangeListener.onEditTextChanged();
        }
        if (cardTypeCallback == null || type != b_2.CARDNUMBER) {
            return;
        }
        String value = digits();
        if (value.length() < lookedUp.length()) {
            lookedUp = "";
            cardTypeCallback.cancelInstallment();
        }
        if (value.length() >= 1 && lookedUp.isEmpty()) {
            cardTypeCallback.getFirstChar(value.charAt(0));
            lookedUp = value.substring(0, 1);
        }
        if (value.length() >= 6 && lookedUp.length() < 6) {
            cardTypeCallback.getFirst6Chars(value.substring(0, 6));
            lookedUp = value.substring(0, 6);
        }
        if (value.length() >= 8 && lookedUp.length() < 8) {
            cardTypeCallback.getFirst8Chars(value.substring(0, 8));
            lookedUp = value.substring(0, 8);
        }
    }
}
