package liveness;

import java.util.List;

import model.StepLogEntry;

/**
 * The report of one selfie test: a row per completed gesture.
 */
public class TestSession {

    public List<StepLogEntry> gestures;
}
