// Stand-in for the shrunk class holding ZXing's maxicode Decoder: e(...) is its Reed-Solomon correctErrors, handed on to ZXing's Decoder.
package ja;

import com.google.zxing.ChecksumException;
import com.google.zxing.maxicode.decoder.Decoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class d_2 {
    private final Decoder decoder = new Decoder();

    // The shrunk class's kind (11 is the maxicode decoder).
    public d_2(int kind) {
    }

    public void e(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        try {
            Method correctErrors = Decoder.class.getDeclaredMethod("correctErrors", byte[].class, int.class, int.class, int.class, int.class);
            correctErrors.setAccessible(true);
            correctErrors.invoke(decoder, codewordBytes, start, dataCodewords, ecCodewords, mode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ChecksumException) {
                throw (ChecksumException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
