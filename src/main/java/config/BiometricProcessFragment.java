package config;

/**
 * Settings of the document front: the photo of the face on it is taken with the document.
 */
public class BiometricProcessFragment extends ScanSettings {

    public boolean requiresFace() {
        return true;
    }
}
