package util;

/**
 * Ids of the detections of one frame: the prefix and the detection's position.
 */
public final class IdFactory {

    private IdFactory() {
    }

    public static String create(String prefix, int index) {
        return prefix + index;
    }
}
