// Stand-in for two enums of Play Services Vision's shaded protos (shrunk names; their constants are not known here): f(number) is forNumber, and only 0, the default, is known.
package n7;

public final class o_2 {
    private o_2() {
    }

    public enum c_2 {
        DEFAULT;

        public static c_2 f(int number) {
            return number == 0 ? DEFAULT : null;
        }
    }

    public enum d_2 {
        DEFAULT;

        public static d_2 f(int number) {
            return number == 0 ? DEFAULT : null;
        }
    }
}
