// Stand-in for Gson's JsonReader, with the leniency asked for as a field: json.TypeAdapter.read hands it on before reading.
package jsonstream;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
    public boolean lenient;

    public JsonReader(Reader in) {
        super(in);
    }
}
