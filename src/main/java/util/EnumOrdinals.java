package util;

/**
 * Ordinals of the capture screen's lost enums, whose constants it writes as ids counted from 1: a
 * document (DetectorActivity.getDocumentId, 1 for nothing detected) or a country (its position in
 * Constants.Countries plus one, so 1 is NINGUNO).
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
