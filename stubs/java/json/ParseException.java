// Stand-in for Gson's JsonIOException (final there).
package json;

import com.google.gson.JsonParseException;

public class ParseException extends JsonParseException {
    public ParseException(String message) {
        super(message);
    }
}
