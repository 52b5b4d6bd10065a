package app.image.transcode;

import engine.Resource;

import p4.e_2;

/**
 * An implementation may return its input unchanged, as IdentityTranscoder does, so callers must
 * not assume a new resource.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Converts a resource of type {@code Z} into a resource of type {@code R}.
   *
   * @param toTranscode The resource to transcode.
   * @param key The options of the load.
   * @return The transcoded resource.
   */
  Resource<R> transcode(Resource<Z> toTranscode, e_2 key);
}
