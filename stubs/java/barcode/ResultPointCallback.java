// Stand-in for ZXing's ResultPointCallback.
package barcode;

public interface ResultPointCallback extends com.google.zxing.ResultPointCallback {
}
