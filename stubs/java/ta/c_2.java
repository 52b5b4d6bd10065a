// Bridge for ZXing's DecodeHintType under its shrunk name (ta.c_2): the same hints; e is the type of a hint's value, a() the real hint.
package ta;

import com.google.zxing.DecodeHintType;

public enum c_2 {
    OTHER, PURE_BARCODE, POSSIBLE_FORMATS, TRY_HARDER, CHARACTER_SET, ALLOWED_LENGTHS,
    ASSUME_CODE_39_CHECK_DIGIT, ASSUME_GS1, RETURN_CODABAR_START_END, NEED_RESULT_POINT_CALLBACK,
    ALLOWED_EAN_EXTENSIONS;

    public final Class<?> e = DecodeHintType.valueOf(name()).getValueType();

    public DecodeHintType a() {
        return DecodeHintType.valueOf(name());
    }

    public static java.util.Map<DecodeHintType, Object> a(java.util.Map<c_2, Object> hints) {
        if (hints == null) {
            return null;
        }
        java.util.EnumMap<DecodeHintType, Object> real = new java.util.EnumMap<>(DecodeHintType.class);
        for (java.util.Map.Entry<c_2, Object> entry : hints.entrySet()) {
            real.put(entry.getKey().a(), entry.getValue());
        }
        return real;
    }
}
