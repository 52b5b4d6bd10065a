// Stand-in for Gson's TypeAdapter: hands on to a real one, with the reader's leniency set first.
package json;

import java.io.IOException;
import jsonstream.JsonReader;

public final class TypeAdapter {
    public final com.google.gson.TypeAdapter<?> adapter;

    public TypeAdapter(com.google.gson.TypeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Object read(JsonReader reader) throws IOException {
        reader.setLenient(reader.lenient);
        return adapter.read(reader);
    }
}
