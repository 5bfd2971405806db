/*
 * Keeps the checked flag and its icon in step. setCheck is the one place that changes both, so
 * setCheck(false) in the constructor starts the box unchecked with the matching icon.
 */
package com.telnedex.evmerel.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelCheckboxBinding;

/**
 * The app's check box: a tap toggles it before the click listener runs, so the listener reads the
 * new state through isCheck().
 */
public class CustomEvmerelCheckbox extends FrameLayout {
    private final LayoutCustomEvmerelCheckboxBinding binding;
    private boolean check;

    public CustomEvmerelCheckbox(Context context) {
        this(context, null);
    }

    public CustomEvmerelCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCustomEvmerelCheckboxBinding.inflate(LayoutInflater.from(context), this, true);
        // The icon takes no clicks, so a tap reaches the frame and its performClick.
        binding.imgCheckBox.setClickable(false);
        setClickable(true);
        setCheck(false);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        binding.imgCheckBox.setImageResource(check ? R.drawable.ic_checked : R.drawable.ic_not_checked);
    }

    @Override
    public boolean performClick() {
        // Because this toggle runs first, a setCheck call made inside the listener wins over it.
        setCheck(!check);
        return super.performClick();
    }
}
