// Stand-in for the ViewTooltip widget library (com.github.florent37.viewtooltip): not served by the registry; shows the text in a bubble next to its view.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A text bubble shown beside a view (above it for TOP), built step by step and shown by show(). */
public class ViewTooltip {
    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    public enum ALIGN { START, CENTER, END }

    private final Activity activity;
    private final View anchor;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private Position position = Position.TOP;
    private ALIGN align = ALIGN.CENTER;
    private boolean autoHide = true;
    private long duration = 4000;
    private int distance;
    private int arrowHeight;
    private PopupWindow popup;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        this.textView = new TextView(activity);
        background.setColor(Color.DKGRAY);
        textView.setBackground(background);
        textView.setTextColor(Color.WHITE);
        int pad = dp(8);
        textView.setPadding(pad, pad, pad, pad);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public ViewTooltip position(Position position) { this.position = position; return this; }
    public ViewTooltip align(ALIGN align) { this.align = align; return this; }
    public ViewTooltip autoHide(boolean autoHide, long duration) { this.autoHide = autoHide; this.duration = duration; return this; }
    public ViewTooltip text(String text) { textView.setText(text); return this; }
    public ViewTooltip textColor(int color) { textView.setTextColor(color); return this; }
    public ViewTooltip color(int color) { background.setColor(color); return this; }
    public ViewTooltip corner(int radius) { background.setCornerRadius(radius); return this; }
    public ViewTooltip withShadow(boolean shadow) { textView.setElevation(shadow ? dp(4) : 0); return this; }
    public ViewTooltip distanceWithView(int distance) { this.distance = distance; return this; }
    public ViewTooltip arrowHeight(int height) { this.arrowHeight = height; return this; }
    public ViewTooltip textSize(int unit, float size) { textView.setTextSize(unit, size); return this; }
    public ViewTooltip textTypeFace(Typeface typeface) { textView.setTypeface(typeface); return this; }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        textView.setPadding(textView.getPaddingLeft() + left, textView.getPaddingTop() + top,
                textView.getPaddingRight() + right, textView.getPaddingBottom() + bottom);
        return this;
    }

    public ViewTooltip show() {
        anchor.post(() -> {
            if (activity.isFinishing()) return;
            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            // The arrow height only widens the gap between bubble and view, since no arrow is
            // drawn; the library's bubble points at the view with an arrow.
            int gap = distance + arrowHeight;
            int x;
            int y;
            switch (position) {
                case LEFT: x = loc[0] - w - gap; y = loc[1] + (anchor.getHeight() - h) / 2; break;
                case RIGHT: x = loc[0] + anchor.getWidth() + gap; y = loc[1] + (anchor.getHeight() - h) / 2; break;
                case BOTTOM: x = alignedX(loc[0], w); y = loc[1] + anchor.getHeight() + gap; break;
                default: x = alignedX(loc[0], w); y = loc[1] - h - gap; break;
            }
            // The bubble appears at once, and close() later hides it at once, without the
            // library's fade animation.
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            if (autoHide) new Handler(Looper.getMainLooper()).postDelayed(this::close, duration);
        });
        return this;
    }

    private int alignedX(int anchorX, int width) {
        switch (align) {
            case START: return anchorX;
            case END: return anchorX + anchor.getWidth() - width;
            default: return anchorX + (anchor.getWidth() - width) / 2;
        }
    }

    public void close() {
        if (popup != null && popup.isShowing()) popup.dismiss();
    }
}
