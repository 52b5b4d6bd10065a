// Stand-in for Play Services Vision's barcode detector options (shrunk to proto.runtime.g3_2): e is the mask of barcode formats to find, 0 for all.
package proto.runtime;

public class g3_2 {
    public int e;
}
