/*
 * Shows a full-width dialog with no title whose single button closes it. onCreate prepares the
 * window and layout, then finds btnSearchAgain and gives it a listener that calls dismiss.
 */
package com.telnedex.evmerel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.telnedex.evmerel.R;

public class DialogBarcodeNotFound extends Dialog {

    Button searchAgainButton;

    public DialogBarcodeNotFound(Context context) {
        super(context);
    }

    /**
     * This must run after onCreate has looked up the button, because searchAgainButton is null
     * before that.
     */
    void setSearchAgainListener() {
        searchAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, since Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_barcode_notfound);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        searchAgainButton = (Button) findViewById(R.id.btnSearchAgain);
        setSearchAgainListener();
    }
}
