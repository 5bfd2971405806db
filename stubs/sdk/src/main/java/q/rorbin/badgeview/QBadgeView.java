// Stand-in for the BadgeView widget library (q.rorbin.badgeview): not served by the registry; draws the count badge over its target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * A count badge. Bound to a target view, it draws on the target's overlay: a round pill with the
 * number (over 99 shows "99+"); 0 hides it and a negative number shows a plain dot.
 */
public class QBadgeView extends View {
    private final float density;
    private int number;
    private int backgroundColor = Color.rgb(0xE8, 0x46, 0x3C);
    private Drawable backgroundDrawable;
    private int textColor = Color.WHITE;
    private float textSizePx;
    private float paddingPx;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetXPx;
    private float offsetYPx;
    private View target;
    private final BadgeDrawable overlayDrawable = new BadgeDrawable();

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        textSizePx = 11 * density;
        paddingPx = 5 * density;
        offsetXPx = 1 * density;
        offsetYPx = 1 * density;
    }

    private float px(float value, boolean isDp) {
        return isDp ? value * density : value;
    }

    /**
     * Draws the badge on the target's ViewOverlay and leaves the view tree untouched. The library
     * instead wraps the target in a badge container that takes its place in the parent.
     */
    public QBadgeView bindTarget(View target) {
        if (this.target != null) this.target.getOverlay().remove(overlayDrawable);
        this.target = target;
        if (target != null) {
            target.getOverlay().add(overlayDrawable);
            refresh();
        }
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        refresh();
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    public String getBadgeText() {
        if (number <= 0) return "";
        return number > 99 ? "99+" : String.valueOf(number);
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundDrawable = null;
        refresh();
        return this;
    }

    public QBadgeView setBadgeBackground(Drawable drawable) {
        return setBadgeBackground(drawable, false);
    }

    /**
     * The clip flag is ignored and the drawable is simply stretched to the badge bounds. The
     * library uses this flag to clip the drawable to the badge shape.
     */
    public QBadgeView setBadgeBackground(Drawable drawable, boolean clip) {
        this.backgroundDrawable = drawable;
        refresh();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        this.textColor = color;
        refresh();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDp) {
        this.textSizePx = px(size, isDp);
        refresh();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDp) {
        this.paddingPx = px(padding, isDp);
        refresh();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        refresh();
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDp) {
        this.offsetXPx = px(offsetX, isDp);
        this.offsetYPx = px(offsetY, isDp);
        refresh();
        return this;
    }

    /**
     * The animate flag is ignored and the badge disappears at once by setting the number to 0. The
     * library can play an exploding animation before it hides the badge.
     */
    public QBadgeView hide(boolean animate) {
        return setBadgeNumber(0);
    }

    private void refresh() {
        if (target != null) {
            overlayDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null) drawBadge(canvas, getWidth(), getHeight());
    }

    private void drawBadge(Canvas canvas, int width, int height) {
        if (number == 0) return;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSizePx);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = getBadgeText();
        float textHeight = textPaint.descent() - textPaint.ascent();
        float h = number < 0 ? 8 * density : Math.max(textHeight + paddingPx, textHeight);
        float w = number < 0 ? h : Math.max(h, textPaint.measureText(text) + 2 * Math.max(paddingPx, h / 4));
        int horizontal = badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.CENTER_HORIZONTAL) left = (width - w) / 2f + offsetXPx;
        else if (horizontal == Gravity.START || horizontal == Gravity.LEFT) left = offsetXPx;
        else left = width - w - offsetXPx;
        float top;
        if (vertical == Gravity.CENTER_VERTICAL) top = (height - h) / 2f + offsetYPx;
        else if (vertical == Gravity.BOTTOM) top = height - h - offsetYPx;
        else top = offsetYPx;
        RectF rect = new RectF(left, top, left + w, top + h);
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));
            backgroundDrawable.draw(canvas);
        } else {
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(backgroundColor);
            canvas.drawRoundRect(rect, h / 2f, h / 2f, bg);
        }
        if (number > 0) {
            canvas.drawText(text, rect.centerX(), rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }

    /** Draws the badge on the bound target's overlay, sized to the target. */
    private final class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (target != null) {
                if (getBounds().width() != target.getWidth() || getBounds().height() != target.getHeight()) {
                    setBounds(0, 0, target.getWidth(), target.getHeight());
                }
                drawBadge(canvas, target.getWidth(), target.getHeight());
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
