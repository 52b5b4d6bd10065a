// Stand-in for Gson's JsonToken: the constant the converter compares with.
package jsonstream;

import com.google.gson.stream.JsonToken;

public final class Token {
    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;

    private Token() {
    }
}
