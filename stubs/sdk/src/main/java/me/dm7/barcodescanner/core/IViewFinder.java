// Stand-in for the barcodescanner ZXing view (me.dm7.barcodescanner): the served 1.9.8 needs the pre-AndroidX support library and a camera; this view uses no camera and hands a code to its handler when the app receives one.
package me.dm7.barcodescanner.core;

import android.graphics.Rect;

public interface IViewFinder {
    void setupViewFinder();

    Rect getFramingRect();

    int getWidth();

    int getHeight();
}
