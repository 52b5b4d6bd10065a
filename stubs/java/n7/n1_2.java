// Stand-in for protobuf-lite's GeneratedMessageLite as Play Services Vision shades it (shrunk name): j(method, arg0, arg1) is dynamicMethod, 4 NEW_MUTABLE_INSTANCE.
package n7;

public abstract class n1_2 {
    public abstract Object j(int method, Object arg0, Object arg1);
}
