// Stand-in for ZXing's GenericGFPoly (package-private there): hands on to a real one.
package app.reedsolomon;

import barcode.ZxingInternals;
import reedsolomon.GenericField;

/**
 * Each call goes by reflection to a real GenericGFPoly; unlike that class, this stub offers no
 * evaluateAt or divide.
 */
public final class GaloisPoly {
    public final GenericField field;
    public final int[] coefficients;
    private final Object poly;

    public GaloisPoly(GenericField field, int[] coefficients) {
        this(field, ZxingInternals.make("com.google.zxing.common.reedsolomon.GenericGFPoly", field.field, coefficients));
    }

    // poly is a real GenericGFPoly over field's GenericGF.
    public GaloisPoly(GenericField field, Object poly) {
        this.field = field;
        this.poly = poly;
        coefficients = (int[]) ZxingInternals.call(poly, "getCoefficients");
    }

    public int getDegree() {
        return (Integer) ZxingInternals.call(poly, "getDegree");
    }

    public int getCoefficient(int degree) {
        return (Integer) ZxingInternals.call(poly, "getCoefficient", degree);
    }

    public boolean isZero() {
        return (Boolean) ZxingInternals.call(poly, "isZero");
    }

    public GaloisPoly addOrSubtract(GaloisPoly other) {
        return new GaloisPoly(field, ZxingInternals.call(poly, "addOrSubtract", other.poly));
    }

    public GaloisPoly multiply(GaloisPoly other) {
        return new GaloisPoly(field, ZxingInternals.call(poly, "multiply", other.poly));
    }

    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        return new GaloisPoly(field, ZxingInternals.call(poly, "multiplyByMonomial", degree, coefficient));
    }
}
