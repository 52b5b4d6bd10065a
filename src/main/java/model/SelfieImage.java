package model;

/**
 * One picture of the selfie test: the Base64 JPEG and its gesture code (SN, SS, SCE, SBL/SBR,
 * SML/SMR, or SD for the final picture).
 */
public class SelfieImage {

    public String file;
    public String imageType;

    public SelfieImage(String file, String imageType) {
        this.file = file;
        this.imageType = imageType;
    }
}
