package com.drareza.vuonboardingsdk.document;

/**
 * Switch maps of the detected document, by its ordinal (EnumOrdinals.ordinal of
 * DetectorActivity.getDocumentId): nothing detected, then the fronts and backs of argentina,
 * argentinaantiguo and colombia.
 */
public final class DetectorActivity$a {

    /**
     * The side switch: fronts are cases 1, 3 and 5, backs 2, 4 and 6; nothing detected is none.
     */
    public static final int[] a = {0, 1, 2, 3, 4, 5, 6};

    /**
     * The capture screen's switches (startBarcodeScan, isDetectedDocumentValid): the Argentine
     * documents are cases 1 to 4, the Colombian ones 5 and 6, and the fronts 1, 4 and 6.
     */
    public static final int[] b = {0, 1, 2, 4, 3, 6, 5};

    private DetectorActivity$a() {
    }
}
