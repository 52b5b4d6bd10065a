// Stand-in for Glide's EngineJob (package-private there), as the value type of the engine's job maps.
package glideengine;

public interface Transcoder<R> {
}
