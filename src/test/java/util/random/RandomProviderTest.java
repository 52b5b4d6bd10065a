package util.random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The platform random of the copied Kotlin random: the thread's own generator draws the numbers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RandomProviderTest {

    @Test
    public void drawsFromTheThreadsGenerator() {
        RandomProvider random = new RandomProvider();

        assertSame(ThreadLocalRandom.current(), random.createRandom());
        for (int i = 0; i < 100; i++) {
            int value = random.nextInt(5, 10);
            assertTrue(value >= 5 && value < 10);
            assertTrue(random.nextBits(3) < 8);
        }
    }
}
