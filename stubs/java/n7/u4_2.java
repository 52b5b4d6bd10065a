// Stand-in for Play Services Vision's frame metadata parcel (shrunk name): the size, id, time and rotation of a frame.
package n7;

public class u4_2 {
    public int width;
    public int height;
    public int id;
    public long timestampMillis;
    public int rotation;
}
