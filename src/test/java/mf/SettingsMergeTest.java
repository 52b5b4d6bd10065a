package mf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The HTTP/2 settings merge of the copied OkHttp settings.
 */
public class SettingsMergeTest {

    @Test
    public void mergeTakesOnlyTheSlotsTheOtherSet() {
        t_2 ours = new t_2().c(4, 100).c(7, 65535);
        t_2 peer = new t_2().c(7, 1 << 20).c(5, 16384);
        // An id out of range is dropped.
        peer.c(12, 1);

        ours.b(peer);

        // Slot 7 is the initial window size.
        assertEquals(1 << 20, ours.a());
        assertEquals(100, ours.b[4]);
        assertEquals(16384, ours.b[5]);
        assertEquals((1 << 4) | (1 << 5) | (1 << 7), ours.a);
        // Without slot 7 the default window applies.
        assertEquals(65535, new t_2().a());
    }
}
