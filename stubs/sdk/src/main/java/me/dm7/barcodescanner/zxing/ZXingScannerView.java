// Stand-in for the barcodescanner ZXing view (me.dm7.barcodescanner): the served 1.9.8 needs the pre-AndroidX support library and a camera; this view uses no camera and hands a code to its handler when the app receives one.
package me.dm7.barcodescanner.zxing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;

/**
 * Scanner view without a camera. While "started" it waits for a code: either
 * {@link #deliverCode(String, BarcodeFormat)} or a broadcast of {@link #ACTION_SCAN} (extras
 * {@link #EXTRA_CODE}, optional {@link #EXTRA_FORMAT} = a BarcodeFormat name) sent within the app.
 * Like a real scanner it reports one code and then waits for resumeCameraPreview.
 */
public class ZXingScannerView extends FrameLayout {
    public static final String ACTION_SCAN = "me.dm7.barcodescanner.SCAN";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_FORMAT = "format";

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultHandler resultHandler;
    private IViewFinder viewFinder;
    private boolean started;
    private boolean paused;
    private boolean receiverRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(EXTRA_CODE);
            String format = intent.getStringExtra(EXTRA_FORMAT);
            BarcodeFormat barcodeFormat = BarcodeFormat.EAN_13;
            if (format != null) {
                try {
                    barcodeFormat = BarcodeFormat.valueOf(format);
                } catch (IllegalArgumentException ignored) {
                    // An unknown format name keeps EAN-13.
                }
            }
            deliverCode(code, barcodeFormat);
        }
    };

    public ZXingScannerView(Context context) {
        this(context, null);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    public void setResultHandler(ResultHandler handler) {
        this.resultHandler = handler;
    }

    public void startCamera() {
        if (viewFinder == null) {
            viewFinder = createViewFinderView(getContext());
            if (viewFinder instanceof View) {
                addView((View) viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        started = true;
        paused = false;
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(ACTION_SCAN);
            if (Build.VERSION.SDK_INT >= 33) {
                getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(receiver, filter);
            }
            receiverRegistered = true;
        }
    }

    public void stopCamera() {
        started = false;
        if (receiverRegistered) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
            receiverRegistered = false;
        }
    }

    public void resumeCameraPreview(ResultHandler handler) {
        this.resultHandler = handler;
        paused = false;
    }

    /** Hands a code to the handler as a scan result; ignored when stopped, paused or empty. */
    public void deliverCode(String code, BarcodeFormat format) {
        if (!started || paused || code == null || code.isEmpty()) return;
        ResultHandler handler = resultHandler;
        if (handler == null) return;
        paused = true;
        Result result = new Result(code, code.getBytes(), null, format, System.currentTimeMillis());
        mainHandler.post(() -> handler.handleResult(result));
    }
}
