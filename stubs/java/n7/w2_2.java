// Stand-in for protobuf-lite's MessageLiteOrBuilder as Play Services Vision shades it (shrunk name): h() is getDefaultInstanceForType.
package n7;

public interface w2_2 {
    u2_2 h();
}
