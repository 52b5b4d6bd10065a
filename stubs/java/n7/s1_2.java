// Stand-in for protobuf-lite's Internal.EnumVerifier as Play Services Vision shades it (shrunk name): a(number) says whether the enum has that number.
package n7;

public interface s1_2 {
    boolean a(int number);
}
