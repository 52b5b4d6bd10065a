package config;

/**
 * Settings of the capture of one side of a document.
 */
public class DocumentCaptureConfig extends CaptureConfig {
}
