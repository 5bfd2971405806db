// Stand-in for the TopSnackbar widget library (com.androidadvance.topsnackbar): not served by the registry; shows its text in a bar at the top of the screen.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message bar shown at the top of the screen, over the content, for a while. Its text view has
 * the id named "snackbar_text" in the app's resources when the app has one.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private int duration;
    private final Runnable dismissRunnable = this::dismiss;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        this.view = new SnackbarLayout(parent.getContext());
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findParent(view);
        if (parent == null) throw new IllegalArgumentException("No suitable parent found from the given view.");
        TSnackbar snackbar = new TSnackbar(parent);
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    /**
     * The fallback is the outermost FrameLayout above the view, or the first ViewGroup of any kind
     * when there is no FrameLayout; the library looks for a CoordinatorLayout first and falls back
     * only to FrameLayouts.
     */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) return (ViewGroup) current;
                fallback = (ViewGroup) current;
            }
            if (fallback == null && current instanceof ViewGroup) fallback = (ViewGroup) current;
            Object p = current.getParent();
            current = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    public TSnackbar setText(CharSequence text) {
        view.getMessageView().setText(text);
        return this;
    }

    /** Shows the drawable left of the message, scaled to the given size in dp. */
    public TSnackbar setIconLeft(int drawableRes, float sizeDp) {
        TextView message = view.getMessageView();
        android.graphics.drawable.Drawable icon = message.getContext().getDrawable(drawableRes);
        if (icon != null) {
            int px = Math.round(sizeDp * message.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, px, px);
            message.setCompoundDrawables(icon, null, null, null);
            message.setCompoundDrawablePadding(px / 2);
        }
        return this;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public View getView() {
        return view;
    }

    /**
     * The bar is added and shown at once, with no slide-in animation and no queue: the library
     * animates it in from the top and shows one bar at a time through its manager.
     */
    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (parent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            parent.addView(view, lp);
        }
        view.bringToFront();
        MAIN.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            MAIN.postDelayed(dismissRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    /**
     * The bar is removed at once, without the library's slide-out animation.
     */
    public void dismiss() {
        MAIN.removeCallbacks(dismissRunnable);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    /** The bar itself: a horizontal row with the message text. */
    public static class SnackbarLayout extends LinearLayout {
        private final TextView messageView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            setPadding(pad, pad, pad, pad);
            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int id = context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName());
            messageView.setId(id != 0 ? id : View.generateViewId());
            addView(messageView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        public TextView getMessageView() {
            return messageView;
        }
    }
}
