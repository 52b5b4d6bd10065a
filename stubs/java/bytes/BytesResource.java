// Stand-in for Glide's BytesResource under the shrunk package, as an engine.Resource.
package bytes;

import engine.Resource;

public class BytesResource extends com.bumptech.glide.load.resource.bytes.BytesResource implements Resource<byte[]> {
    public BytesResource(byte[] bytes) {
        super(bytes);
    }
}
