package enums;

/**
 * The two directions of the face-move gesture (1 right, 2 left, as MoveFaceGesture takes them),
 * with the switch map of its rules: left is case 0 and right case 1.
 */
public final class GestureKind {

    public static final int RIGHT = 1;
    public static final int LEFT = 2;

    private GestureKind() {
    }

    public static int[] directionValues() {
        return new int[]{RIGHT, LEFT};
    }

    /**
     * The same directions in the order the gesture list draws them from: index 1 is left.
     */
    public static int[] values() {
        return directionValues();
    }

    public static int ordinal(int direction) {
        switch (direction) {
            case LEFT:
                return 0;
            case RIGHT:
                return 1;
            default:
                return -1;
        }
    }

    public static boolean matches(int value, int expected) {
        return value == expected;
    }
}
