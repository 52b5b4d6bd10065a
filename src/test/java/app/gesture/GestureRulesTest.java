package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import face.FaceFrame;

/**
 * The neutral-face and smile rules, through the gestures that use them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureRulesTest {

    // The neutral face of a person who smiles a little at rest: smile 0.2, eyes 0.9.
    private final GestureContext baseline = new GestureContext(0.2F, 0.9F, 0.9F);

    @Test
    public void neutralGestureCountsOnlyStraightOpenEyedFramesWithoutSmile() {
        NeutralGesture neutral = new NeutralGesture("Mirá la cámara", 1, 1, "Mirá serio la cámara.");
        neutral.reset();

        assertTrue(neutral.evaluate(new FaceFrame(0.1F, 0.9F, 0.8F, 0), baseline));
        assertTrue(neutral.evaluate(new FaceFrame(0.29F, 0.6F, 0.6F, 0), baseline));
        // A smile of 0.3 is out of the neutral band, and so is an eye below 0.6.
        assertFalse(neutral.evaluate(new FaceFrame(0.3F, 0.9F, 0.9F, 0), baseline));
        assertFalse(neutral.evaluate(new FaceFrame(0.1F, 0.5F, 0.9F, 0), baseline));

        assertEquals(2, neutral.getCorrectFrames());
        assertEquals(2, neutral.getIncorrectFrames());
        // The neutral step allows no incorrect frame.
        assertEquals(2, neutral.getResultCode());
    }

    @Test
    public void smileGestureNeedsTheSmileToRiseOverTheNeutralFace() {
        SmileGesture smile = new SmileGesture("Sonreí", 1, 1, 50, "Sonreir mostrando tus dientes.");
        // Before it starts, a smiling face already counts, so the step may start early.
        assertTrue(smile.matches(face(0.9F), baseline));
        smile.start();
        assertTrue(smile.isStarted());

        // 0.45 is below the neutral mean (0.2) plus the rise (0.3); 0.5 and 0.9 are above.
        assertFalse(smile.evaluate(new FaceFrame(0.45F, 0.9F, 0.9F, 0), baseline));
        assertTrue(smile.evaluate(new FaceFrame(0.5F, 0.9F, 0.9F, 0), baseline));
        assertTrue(smile.evaluate(new FaceFrame(0.9F, 0.9F, 0.9F, 0), baseline));

        assertEquals(2, smile.getPrimaryScore());
        assertEquals(1, smile.getSecondaryScore());
        assertEquals(1, smile.getResultCode());
        assertEquals("n/a", smile.getFailureReason());
        assertEquals("SS", smile.getCode());
    }

    private static w7.a_2 face(float smiling) {
        return new w7.a_2(1, new android.graphics.PointF(140, 200), 200, 240, 0, 0, 0.9F, 0.9F, smiling);
    }
}
