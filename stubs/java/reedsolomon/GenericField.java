// Stand-in for ZXing's GenericGF (final there, its tables and arithmetic package-private): hands on to a real one.
package reedsolomon;

import app.reedsolomon.GaloisPoly;
import barcode.ZxingInternals;
import com.google.zxing.common.reedsolomon.GenericGF;

public final class GenericField {
    public final GenericGF field;
    public final int[] expTable;
    public final int generatorBase;
    public final GaloisPoly zero;

    public GenericField(GenericGF field) {
        this.field = field;
        expTable = (int[]) ZxingInternals.read(field, "expTable");
        generatorBase = field.getGeneratorBase();
        zero = new GaloisPoly(this, ZxingInternals.call(field, "getZero"));
    }

    public int inverse(int a) {
        return (Integer) ZxingInternals.call(field, "inverse", a);
    }

    public int multiply(int a, int b) {
        return (Integer) ZxingInternals.call(field, "multiply", a, b);
    }

    public GaloisPoly buildMonomial(int degree, int coefficient) {
        return new GaloisPoly(this, ZxingInternals.call(field, "buildMonomial", degree, coefficient));
    }
}
