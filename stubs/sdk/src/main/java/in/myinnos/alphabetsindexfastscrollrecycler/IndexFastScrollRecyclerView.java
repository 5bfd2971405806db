// Stand-in for the AlphabetIndex fast-scroll RecyclerView library (in.myinnos.alphabetsindexfastscrollrecycler): not served by the registry; a RecyclerView with a letter index bar.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an index bar on its right edge. The bar shows the sections of an adapter that
 * is a SectionIndexer (else A-Z); touching a letter scrolls to that section.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private static final String[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barTransparency = 0.6f;
    private float barWidth;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        barPaint.setColor(Color.BLACK);
        barWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setIndexTextSize(12);
    }

    public void setIndexTextSize(int sizeSp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        barTransparency = value;
        invalidate();
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] s = ((SectionIndexer) adapter).getSections();
            if (s != null && s.length > 0) return s;
        }
        return ALPHABET;
    }

    /**
     * Draws only the bar and its labels. The library's view can also show a preview box with the
     * touched section letter, which this stub never draws.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        float left = getWidth() - barWidth;
        barPaint.setAlpha((int) (255 * barTransparency * 0.3f));
        canvas.drawRect(left, 0, getWidth(), getHeight(), barPaint);
        float cell = getHeight() / (float) sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), left + barWidth / 2f, cell * i + cell / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getX() >= getWidth() - barWidth && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            Object[] sections = sections();
            int index = Math.max(0, Math.min(sections.length - 1, (int) (e.getY() / getHeight() * sections.length)));
            Adapter<?> adapter = getAdapter();
            if (adapter instanceof SectionIndexer) {
                int position = ((SectionIndexer) adapter).getPositionForSection(index);
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    scrollToPosition(position);
                }
            }
            return true;
        }
        return super.onTouchEvent(e);
    }
}
