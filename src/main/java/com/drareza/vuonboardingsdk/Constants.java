package com.drareza.vuonboardingsdk;

/**
 * The SDK's constants. Countries are taken by their position ("scanCountry"): it picks the barcode
 * format and the way DocumentParser reads the document. Where the code gives no country for a
 * position, the entry is named by its number.
 */
public class Constants {

    public enum Countries {
        NINGUNO,
        ARGENTINA,
        CHILE,
        COLOMBIA,
        PAIS_4,
        PAIS_5,
        PAIS_6,
        PAIS_7,
        PAIS_8,
        PAIS_9,
        PAIS_10,
        PAIS_11,
        EL_SALVADOR,
        PAIS_13
    }
}
