package com.telnedex.evmerel.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.databinding.CustomEvmerelRadioButtonBinding;

/**
 * The app's radio button: a tap selects it (a second tap leaves it selected) before the click
 * listener runs; the screen clears the other buttons of its group through setCheck(false).
 */
public class CustomEvmerelRadioButton extends FrameLayout {
    private final CustomEvmerelRadioButtonBinding binding;
    private boolean check;

    public CustomEvmerelRadioButton(Context context) {
        this(context, null);
    }

    public CustomEvmerelRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomEvmerelRadioButtonBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imgCheck.setClickable(false);
        setClickable(true);
        setCheck(false);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        binding.imgCheck.setImageResource(check ? R.drawable.ic_radio_checked : R.drawable.ic_radio_not_checked);
    }

    @Override
    public boolean performClick() {
        setCheck(true);
        return super.performClick();
    }
}
