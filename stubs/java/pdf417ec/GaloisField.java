// Stand-in for ZXing's pdf417 ModulusGF (its arithmetic package-private there): hands on to a real one, with its zero as the merged polynomial.
package pdf417ec;

import app.core.VariantHolder;
import barcode.ZxingInternals;
import com.google.zxing.pdf417.decoder.ec.ModulusGF;

public final class GaloisField {
    public final ModulusGF field;
    public final VariantHolder zero;

    public GaloisField(ModulusGF field) {
        this.field = field;
        zero = new VariantHolder(this, new int[] {0});
    }

    public int add(int a, int b) {
        return (Integer) ZxingInternals.call(field, "add", a, b);
    }

    public int subtract(int a, int b) {
        return (Integer) ZxingInternals.call(field, "subtract", a, b);
    }

    public int multiply(int a, int b) {
        return (Integer) ZxingInternals.call(field, "multiply", a, b);
    }
}
