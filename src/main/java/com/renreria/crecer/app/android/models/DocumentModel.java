/*
 * Holds one document type as read from JSON through Gson's SerializedName keys: a code, a
 * description and two integer length limits. Its fields cannot change after construction. The
 * no-argument and mask constructors both end in the four-argument constructor, which rejects a
 * null code or description. toString returns only the description, so anything that renders the
 * object as text shows that field alone.
 */
package com.renreria.crecer.app.android.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import se.ContextElement;

@Keep
public final class DocumentModel {
    @SerializedName("Codigo")
    private final String codigo;
    @SerializedName("Descripcion")
    private final String description;
    @SerializedName("LongitudMinima")
    private final int longitudMinima;
    @SerializedName("LongitugMaxima")
    private final int longitugMaxima;

    /**
     * The mask 15 is 1|2|4|8, so all four defaults apply: code and description become "" and both
     * lengths become 0.
     */
    public DocumentModel() {
        this(null, null, 0, 0, 15, null);
    }

    public DocumentModel(String codigo, String description, int longitudMinima, int longitugMaxima) {
        // Kotlin's checkNotNullParameter throws on null, so both strings are guaranteed non-null
        // after construction.
        Intrinsics.checkNotNullParameter(codigo, "codigo");
        Intrinsics.checkNotNullParameter(description, "description");
        this.codigo = codigo;
        this.description = description;
        this.longitudMinima = longitudMinima;
        this.longitugMaxima = longitugMaxima;
    }

    // Default-arguments constructor: each set bit in the mask replaces that parameter with its default.
    public DocumentModel(String codigo, String description, int longitudMinima, int longitugMaxima, int mask, ContextElement marker) {
        // For example, mask 5 (1|4) replaces only the code with "" and the minimum length with 0,
        // keeping the passed description and maximum length.
        this((mask & 1) != 0 ? "" : codigo,
                (mask & 2) != 0 ? "" : description,
                (mask & 4) != 0 ? 0 : longitudMinima,
                (mask & 8) != 0 ? 0 : longitugMaxima);
    }

    public final String getCodigo() {
        return this.codigo;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getLongitudMinima() {
        return this.longitudMinima;
    }

    public final int getLongitugMaxima() {
        return this.longitugMaxima;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
