// Stand-in for protobuf-lite's InvalidProtocolBufferException as Play Services Vision shades it (shrunk name).
package n7;

import java.io.IOException;

public class w1_2 extends IOException {
    public w1_2(String message) {
        super(message);
    }
}
