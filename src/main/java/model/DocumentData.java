package model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a document's barcode says: the raw value and the fields the parser reads from it. The SDK
 * writes the fields; the app reads them by its own names (names, lastnames, number, birthday,
 * rawValue). It travels in the result intent as "key_document_data".
 */
public class DocumentData implements Serializable {

    public String rawData;
    public String documentNumber;
    public String firstName;
    public String lastName;
    public String birthDate;
    public String gender;
    public String version;
    public int format;
    public int barcodeFormat;
    public HashMap<String, String> extras = new HashMap<>();

    /**
     * Nothing read yet.
     */
    public DocumentData() {
    }

    public DocumentData(String rawData) {
        this.rawData = rawData;
    }

    public String getNames() {
        return firstName;
    }

    public String getLastnames() {
        return lastName;
    }

    public String getNumber() {
        return documentNumber;
    }

    public String getBirthday() {
        return birthDate;
    }

    public String getRawValue() {
        return rawData;
    }
}
