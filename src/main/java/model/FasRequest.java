package model;

/**
 * One analysis picture for the anti-spoofing service: the Base64 JPEG.
 */
public class FasRequest {

    public String data;

    public FasRequest(String data) {
        this.data = data;
    }
}
