// Stand-in for Retrofit's Converter.
package converter;

import retrofit2.Converter;

public interface Provider extends Converter<Object, Object> {
}
