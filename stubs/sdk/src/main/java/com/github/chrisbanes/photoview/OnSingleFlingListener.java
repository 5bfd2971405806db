// Stand-in for the PhotoView widget library (com.github.chrisbanes.photoview): not served by the registry; an image view that zooms by pinch and reports flings.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
