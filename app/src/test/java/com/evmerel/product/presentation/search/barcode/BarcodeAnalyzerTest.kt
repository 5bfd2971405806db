package com.evmerel.product.presentation.search.barcode

import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BarcodeAnalyzerTest {

    /** A camera frame's luminance plane: rows padded to [stride], as camera buffers are. */
    private class Frame(private val luminance: ByteArray, private val w: Int, private val h: Int, private val stride: Int) : ImageProxy {
        var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = 35 // YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        })
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }

    /** A 640×480 frame (rows of 704 bytes) that shows [code] as a Code 128 label across its middle, or a blank frame. */
    private fun frame(code: String?): Frame {
        val (w, h, stride) = Triple(640, 480, 704)
        val data = ByteArray(stride * h) { 0xFF.toByte() }
        if (code != null) {
            val label = Code128Writer().encode(code, BarcodeFormat.CODE_128, 560, 160)
            for (y in 0 until label.height) for (x in 0 until label.width) {
                if (label.get(x, y)) data[(160 + y) * stride + 40 + x] = 0
            }
        }
        return Frame(data, w, h, stride)
    }

    /** A frame with a size's code hands that code on; a frame without one hands nothing on; each frame is closed. */
    @Test fun scannedFrameHandsOnItsCode() {
        val detected = mutableListOf<String>()
        val analyzer = BarcodeAnalyzer { detected.add(it) }
        val blank = frame(null)
        analyzer.analyze(blank)
        assertEquals(emptyList<String>(), detected)
        val label = frame("8690000050012")
        analyzer.analyze(label)
        assertEquals(listOf("8690000050012"), detected)
        assertTrue(blank.closed && label.closed)
    }
}
