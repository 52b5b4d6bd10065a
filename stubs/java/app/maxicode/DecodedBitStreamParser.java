// Stand-in for ZXing's maxicode DecodedBitStreamParser (package-private there): its character sets and readers, handed on to ZXing itself.
package app.maxicode;

final class DecodedBitStreamParser {
    private static final String PARSER = "com.google.zxing.maxicode.decoder.DecodedBitStreamParser";

    static final String[] SETS = (String[]) Zxing.staticField(PARSER, "SETS");

    private DecodedBitStreamParser() {
    }

    static int getInt(byte[] bytes, byte[] x) {
        return (Integer) Zxing.invokeStatic(PARSER, "getInt", new Class<?>[]{byte[].class, byte[].class}, bytes, x);
    }

    static String getMessage(byte[] bytes, int start, int len) {
        return (String) Zxing.invokeStatic(PARSER, "getMessage", new Class<?>[]{byte[].class, int.class, int.class}, bytes, start, len);
    }
}
