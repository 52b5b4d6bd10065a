/*
 * Carries one record's residence address, city, department and country codes and names, three
 * phone numbers and two emails, read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR move the twelve strings by
 * position, so both must follow the constructor's parameter order. All fields are mutable through
 * setters and may be null. The display helpers turn missing values into a single space, null or an
 * empty string depending on the helper. formattedPhones builds on the getTel helpers.
 */
package com.renreria.crecer.app.android.models.afiliado;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.collections.ArraysKt;

import ie.BiometricsGatewayViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import com.google.gson.annotations.SerializedName;

import ze.AfiliadoFormFragment;

@Keep
public class InformacionInternaDTO implements Parcelable {

    /**
     * Java evaluates the twelve readString arguments left to right, so each value lands in the
     * constructor parameter at the same position as it was written. Adding, removing or reordering
     * a field on either side shifts every later value into the wrong field.
     */
    public static final Parcelable.Creator<InformacionInternaDTO> CREATOR = new Parcelable.Creator<InformacionInternaDTO>() {
        @Override
        public InformacionInternaDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new InformacionInternaDTO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public InformacionInternaDTO[] newArray(int size) {
            return new InformacionInternaDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the twelve strings in the order CREATOR reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Kotlin's checkNotNullParameter throws here on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.direccionResidencia);
        parcel.writeString(this.codigoCiudadResidencia);
        parcel.writeString(this.nombreCiudadResidencia);
        parcel.writeString(this.codigoDepartamentoResidencia);
        parcel.writeString(this.nombreDepartamentoResidencia);
        parcel.writeString(this.codigoPaisResidencia);
        parcel.writeString(this.nombrePaisResidencia);
        parcel.writeString(this.telefonoResidencia);
        parcel.writeString(this.telefonoCelular);
        parcel.writeString(this.telefonoTrabajo);
        parcel.writeString(this.correo);
        parcel.writeString(this.correoAlternativo);
    }

    /**
     * The declaration order of these fields does not matter to parceling; only the constructor's
     * parameter order and the write order in writeToParcel do.
     */
    @SerializedName("codigoCiudadResidencia")
    private String codigoCiudadResidencia;

    @SerializedName("codigoDepartamentoResidencia")
    private String codigoDepartamentoResidencia;

    @SerializedName("codigoPaisResidencia")
    private String codigoPaisResidencia;

    @SerializedName("direccionResidencia")
    private String direccionResidencia;

    @SerializedName("nombreCiudadResidencia")
    private String nombreCiudadResidencia;

    @SerializedName("nombreDepartamentoResidencia")
    private String nombreDepartamentoResidencia;

    @SerializedName("nombrePaisResidencia")
    private String nombrePaisResidencia;

    @SerializedName("telefonoCelular")
    private String telefonoCelular;

    @SerializedName("telefonoResidencia")
    private String telefonoResidencia;

    @SerializedName("telefonoTrabajo")
    private String telefonoTrabajo;

    @SerializedName("correo")
    private String correo;

    @SerializedName("correoAlternativo")
    private String correoAlternativo;

    /**
     * No argument is checked, so any of the twelve fields may start out null.
     */
    public InformacionInternaDTO(String direccionResidencia, String codigoCiudadResidencia, String nombreCiudadResidencia, String codigoDepartamentoResidencia, String nombreDepartamentoResidencia, String codigoPaisResidencia, String nombrePaisResidencia, String telefonoResidencia, String telefonoCelular, String telefonoTrabajo, String correo, String correoAlternativo) {
        this.direccionResidencia = direccionResidencia;
        this.codigoCiudadResidencia = codigoCiudadResidencia;
        this.nombreCiudadResidencia = nombreCiudadResidencia;
        this.codigoDepartamentoResidencia = codigoDepartamentoResidencia;
        this.nombreDepartamentoResidencia = nombreDepartamentoResidencia;
        this.codigoPaisResidencia = codigoPaisResidencia;
        this.nombrePaisResidencia = nombrePaisResidencia;
        this.telefonoResidencia = telefonoResidencia;
        this.telefonoCelular = telefonoCelular;
        this.telefonoTrabajo = telefonoTrabajo;
        this.correo = correo;
        this.correoAlternativo = correoAlternativo;
    }

    /**
     * Null or empty input yields "" rather than null. Any other input is passed to
     * AfiliadoFormFragment.replace with "-" and "" as the other text arguments.
     */
    public final String replaceGuion(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        return AfiliadoFormFragment.replace(str, "-", "", false, 4);
    }

    /**
     * Returns null for null or empty input. Otherwise it keeps characters 0 to 2 and 4 to 6 around
     * a hyphen and drops the character at index 3: "3001234567" gives "300" + "-" + "234" =
     * "300-234". Input shorter than 7 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public final String formatPhone(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        String substring = str.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String substring2 = str.substring(4, 7);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring + "-" + substring2;
    }

    /**
     * If either the country code or the country name is null or empty, the result is a single
     * space, not "". Otherwise code "01" and name "Norte" give "01 - Norte".
     */
    public final String paisFormat() {
        String str2 = this.codigoPaisResidencia;
        if (str2 == null || str2.length() == 0) {
            return " ";
        }
        String str3 = this.nombrePaisResidencia;
        if (str3 == null || str3.length() == 0) {
            return " ";
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.codigoPaisResidencia);
        sb2.append(" - ");
        sb2.append(this.nombrePaisResidencia);
        return sb2.toString();
    }

    /**
     * These getters return the raw stored values, which may be null or empty, unlike the helper
     * methods further down.
     */
    public final String getCodigoCiudadResidencia() {
        return this.codigoCiudadResidencia;
    }

    public final String getCodigoDepartamentoResidencia() {
        return this.codigoDepartamentoResidencia;
    }

    public final String getCodigoPaisResidencia() {
        return this.codigoPaisResidencia;
    }

    public final String getCorreo() {
        return this.correo;
    }

    public final String getCorreoAlternativo() {
        return this.correoAlternativo;
    }

    public final String getDireccionResidencia() {
        return this.direccionResidencia;
    }

    public final String getNombreCiudadResidencia() {
        return this.nombreCiudadResidencia;
    }

    public final String getNombreDepartamentoResidencia() {
        return this.nombreDepartamentoResidencia;
    }

    public final String getNombrePaisResidencia() {
        return this.nombrePaisResidencia;
    }

    public final String getTelefonoCelular() {
        return this.telefonoCelular;
    }

    public final String getTelefonoResidencia() {
        return this.telefonoResidencia;
    }

    public final String getTelefonoTrabajo() {
        return this.telefonoTrabajo;
    }

    /**
     * Setters store any value unchecked, so a null or empty value later comes back from the view
     * helpers as " " and from the getTel helpers as null.
     */
    public final void setCodigoCiudadResidencia(String str) {
        this.codigoCiudadResidencia = str;
    }

    public final void setCodigoDepartamentoResidencia(String str) {
        this.codigoDepartamentoResidencia = str;
    }

    public final void setCodigoPaisResidencia(String str) {
        this.codigoPaisResidencia = str;
    }

    public final void setCorreo(String str) {
        this.correo = str;
    }

    public final void setCorreoAlternativo(String str) {
        this.correoAlternativo = str;
    }

    public final void setDireccionResidencia(String str) {
        this.direccionResidencia = str;
    }

    public final void setNombreCiudadResidencia(String str) {
        this.nombreCiudadResidencia = str;
    }

    public final void setNombreDepartamentoResidencia(String str) {
        this.nombreDepartamentoResidencia = str;
    }

    public final void setNombrePaisResidencia(String str) {
        this.nombrePaisResidencia = str;
    }

    public final void setTelefonoCelular(String str) {
        this.telefonoCelular = str;
    }

    public final void setTelefonoResidencia(String str) {
        this.telefonoResidencia = str;
    }

    public final void setTelefonoTrabajo(String str) {
        this.telefonoTrabajo = str;
    }

    /**
     * A missing mobile number shows as a single space. The second read of the field is asserted
     * non-null, which holds because the check above has just passed.
     */
    public final String viewCelular() {
        String str = this.telefonoCelular;
        if (str == null || str.length() == 0) {
            return " ";
        }
        String str2 = this.telefonoCelular;
        Intrinsics.checkNotNull(str2);
        return str2;
    }

    /**
     * Same rule as viewCelular, applied to the residence number.
     */
    public final String viewResidencia() {
        String str = this.telefonoResidencia;
        if (str == null || str.length() == 0) {
            return " ";
        }
        String str2 = this.telefonoResidencia;
        Intrinsics.checkNotNull(str2);
        return str2;
    }

    /**
     * Same rule as viewCelular, applied to the work number.
     */
    public final String viewTrabajo() {
        String str = this.telefonoTrabajo;
        if (str == null || str.length() == 0) {
            return " ";
        }
        String str2 = this.telefonoTrabajo;
        Intrinsics.checkNotNull(str2);
        return str2;
    }

    /**
     * An empty string is turned into null here, so callers such as formattedPhones see null for
     * both an absent and an empty number.
     */
    public final String getTelCelular() {
        String str = this.telefonoCelular;
        if (str == null || str.length() == 0) {
            return null;
        }
        return this.telefonoCelular;
    }

    public final String getTelResidencia() {
        String str = this.telefonoResidencia;
        if (str == null || str.length() == 0) {
            return null;
        }
        return this.telefonoResidencia;
    }

    public final String getTelTrabajo() {
        String str = this.telefonoTrabajo;
        if (str == null || str.length() == 0) {
            return null;
        }
        return this.telefonoTrabajo;
    }

    /**
     * A missing alternative email shows as a single space.
     */
    public final String getMailAlternativo() {
        String str = this.correoAlternativo;
        if (str == null || str.length() == 0) {
            return " ";
        }
        return this.correoAlternativo;
    }

    /**
     * At this point the value is known to be non-null, so String.valueOf returns the same text.
     */
    public final String getDepartament() {
        String str = this.nombreDepartamentoResidencia;
        if (str == null || str.length() == 0) {
            return " ";
        }
        return String.valueOf(this.nombreDepartamentoResidencia);
    }

    /**
     * Uses the same two checks and the same "code - name" format as paisFormat, applied to the
     * city: code "05" and name "Centro" give "05 - Centro".
     */
    public final String getCiudadCodigo() {
        String str = this.codigoCiudadResidencia;
        if (str == null || str.length() == 0) {
            return " ";
        }
        String str2 = this.nombreCiudadResidencia;
        if (str2 == null || str2.length() == 0) {
            return " ";
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.codigoCiudadResidencia);
        sb2.append(" - ");
        sb2.append(this.nombreCiudadResidencia);
        return sb2.toString();
    }

    /**
     * Nothing is checked here, and StringBuilder appends a null String as the text "null". So
     * address "Calle 1" with a null city produces "Calle 1, null, ..." and keeps every separator.
     */
    public final String formattedAddress() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.direccionResidencia);
        sb2.append(", ");
        sb2.append(this.nombreCiudadResidencia);
        sb2.append(", ");
        sb2.append(this.nombreDepartamentoResidencia);
        sb2.append(", ");
        sb2.append(this.nombrePaisResidencia);
        return sb2.toString();
    }

    public final String formattedPhones() {
        // Slot order residence, mobile, work sets the order of the joined result. A null from a
        // getTel helper becomes "", so the array never holds null when it reaches the filter
        // below.
        String[] strArr = new String[3];
        String telResidencia2 = getTelResidencia();
        if (telResidencia2 == null) {
            telResidencia2 = "";
        }
        strArr[0] = telResidencia2;
        String telCelular2 = getTelCelular();
        if (telCelular2 == null) {
            telCelular2 = "";
        }
        strArr[1] = telCelular2;
        String telTrabajo2 = getTelTrabajo();
        if (telTrabajo2 == null) {
            telTrabajo2 = "";
        }
        strArr[2] = telTrabajo2;
        // Keep only the non-blank numbers and join them with " / "
        Iterable<?> iterable = BiometricsGatewayViewModel.toList(ArraysKt.asList(strArr));
        // Kept entries go into a new list in their original order. With residence missing, mobile
        // "555" and work "777", the result joins just "555" and "777".
        Collection<String> collection = new ArrayList<>();
        for (Object item : iterable) {
            String phone = (String) item;
            if (!AfiliadoFormFragment.isBlank(phone)) {
                collection.add(phone);
            }
        }
        return BiometricsGatewayViewModel.joinToString(collection, " / ", null, null, 0, null, null, 62);
    }
}
