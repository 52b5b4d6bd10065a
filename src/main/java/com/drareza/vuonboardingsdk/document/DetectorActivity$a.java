package com.drareza.vuonboardingsdk.document;

/**
 * Switch map of the side of a detected document, by its id (DetectorActivity.getDocumentId):
 * fronts are cases 1, 3 and 5, backs 2, 4 and 6, an unknown document 0.
 */
public final class DetectorActivity$a {

    public static final int[] a = {0, 0, 1, 2, 3, 4, 5, 6};

    private DetectorActivity$a() {
    }
}
