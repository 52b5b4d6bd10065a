package app.image.transcode;

import engine.Resource;

import p4.e_2;

/**
 * A simple {@link ResourceTranscoder} that converts nothing and
 * returns the given resource directly.
 *
 * @param <Z> The type that is both provided and returned.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance serves every type argument, because the class holds no state and returns
   * its input.
   */
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode,
                               e_2 options) {
    return toTranscode;
  }
}
