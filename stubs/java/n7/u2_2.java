// Stand-in for protobuf-lite's MessageLite as Play Services Vision shades it (shrunk name): i() is toByteString, d() getSerializedSize.
package n7;

public interface u2_2 extends w2_2 {
    p0_2 i();

    int d();
}
