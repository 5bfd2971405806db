/*
 * Shows a full-width, title-less dialog with one of two layouts. When showButtons is false, it
 * shows a warning icon with the given message and can be dismissed. Otherwise it shows two
 * buttons: one closes the dialog, and the other closes it and switches the host MainActivity to a
 * tab. onCreate sets the window and content first, then calls initInformation to bind the views.
 */
package com.telnedex.evmerel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.ui.ApButton;
import com.telnedex.evmerel.utils.ui.ApTextView;

public class DialogItemAddedToCart extends Dialog {
    boolean showButtons;
    String message;
    Context context;
    Activity activity;
    /**
     * context goes to the Dialog superclass. activity is kept only for the cast to MainActivity
     * when the go-to-cart button is pressed.
     */
    public DialogItemAddedToCart(Activity activity, Context context, boolean showButtons, String message) {
        super(context);
        this.showButtons = showButtons;
        this.message = message;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Must run after setContentView. Before the layout is set, findViewById returns null and the
     * calls below would throw NullPointerException.
     */
    private void initInformation() {
        ImageView ivSuccess = findViewById(R.id.ivSuccess);
        ApTextView atvShowMassage = findViewById(R.id.atvSuccessInfo);
        LinearLayout llButtons = findViewById(R.id.llButtons);
        ApButton btnBackToDetails = findViewById(R.id.btnBackToDetails);
        ApButton btnGoToCart = findViewById(R.id.btnGoToCart);

        // In this branch the message replaces the text and the buttons are hidden. In the button
        // branch, message is never applied to the text view.
        if (!showButtons) {
            ivSuccess.setImageResource(R.drawable.warning_3_colored);
            atvShowMassage.setText(message);
            llButtons.setVisibility(View.GONE);
            // Allows dismissal with the back key, since no buttons are shown to close the dialog
            // in this mode.
            setCancelable(true);
        } else {
            btnBackToDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            btnGoToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast throws ClassCastException if the activity passed to the constructor
                    // is not a MainActivity.
                    dismiss();
                    ((MainActivity)activity).selectTab(2);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView. Called later,
        // this throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_item_to_cart);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width comes from the application's display metrics, so the dialog spans the screen width
        // while its height follows the content.
        layoutParams.width = EvmerelApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        initInformation();
    }
}
