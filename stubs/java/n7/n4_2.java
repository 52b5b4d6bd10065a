// Stand-in for protobuf-lite's Writer as Play Services Vision shades it (shrunk name).
package n7;

public interface n4_2 {
}
