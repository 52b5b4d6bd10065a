package model;

/**
 * One row of the step report of a selfie test, added as each gesture completes.
 */
public class StepLogEntry {
}
