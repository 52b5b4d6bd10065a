// Stand-in for Gson (final there, its lenient flag package-private): carries a real one and the leniency of its readers.
package json;

import com.google.gson.Gson;
import java.io.StringReader;

public final class JsonFactory {
    public final Gson gson;
    public final boolean lenient;

    public JsonFactory(Gson gson) {
        this.gson = gson;
        lenient = gson.newJsonReader(new StringReader("")).isLenient();
    }
}
