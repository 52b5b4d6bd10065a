package util;

/**
 * Switch map of the capture screen: the case of a document id (DetectorActivity.getDocumentId)
 * or a country is the id itself.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value;
    }
}
