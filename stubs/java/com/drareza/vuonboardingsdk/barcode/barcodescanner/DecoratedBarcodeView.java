// Bridge for the SDK's copy of zxing-android-embedded's DecoratedBarcodeView: barcodeView is the scanner's BarcodeView (its layout names the SDK's class), getTempBitmap the picture on show.
package com.drareza.vuonboardingsdk.barcode.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;

public class DecoratedBarcodeView extends com.journeyapps.barcodescanner.DecoratedBarcodeView {

    public BarcodeView barcodeView;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = (BarcodeView) super.getBarcodeView();
    }

    @Override
    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    public Bitmap getTempBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Hands the barcodes to the screen's callback and the candidate points to the viewfinder.
     */
    public class WrappedCallback implements ld.a_2 {
        public final ld.a_2 delegate;

        public WrappedCallback(ld.a_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public void a(ld.b_2 result) {
            delegate.a(result);
        }

        @Override
        public void d(List<ta.q_2> resultPoints) {
            for (ta.q_2 point : resultPoints) {
                getViewFinder().addPossibleResultPoint(point);
            }
            delegate.d(resultPoints);
        }
    }
}
