/*
 * A LinearLayout with no behaviour of its own; its three constructors pass straight to the
 * superclass, so it can be built in code or inflated from layout XML with attributes and a default
 * style attribute.
 */
package com.telnedex.evmerel.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MasterPassCreditCardOption extends LinearLayout {

    public MasterPassCreditCardOption(Context context) {
        super(context);
    }

    public MasterPassCreditCardOption(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterPassCreditCardOption(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
