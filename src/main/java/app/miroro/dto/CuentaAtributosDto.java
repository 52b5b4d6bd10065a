/*
 * Holds the account attributes attached to a CuentaArchivoDto: account number, bank, document
 * number and type, and nup, each under a capitalized Gson key. All fields are public and mutable
 * and may be null, and equality and hashing use all five.
 */
package app.miroro.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CuentaAtributosDto {
    @SerializedName("NumeroCuenta")
    public String numeroCuenta;
    @SerializedName("Banco")
    public String banco;
    @SerializedName("NumeroDocumento")
    public String numeroDocumento;
    @SerializedName("TipoDocumento")
    public String tipoDocumento;
    @SerializedName("Nup")
    public String nup;

    /**
     * There is no validation or trimming, so an empty string and null are kept as distinct values
     * and compare unequal.
     */
    public CuentaAtributosDto(String numeroCuenta, String banco, String numeroDocumento, String tipoDocumento, String nup) {
        this.numeroCuenta = numeroCuenta;
        this.banco = banco;
        this.numeroDocumento = numeroDocumento;
        this.tipoDocumento = tipoDocumento;
        this.nup = nup;
    }

    @Override
    public String toString() {
        // Account and document numbers appear verbatim in this text, so anything that logs the
        // object logs them too.
        return "CuentaAtributosDTO(numeroCuenta=" + this.numeroCuenta + ", banco=" + this.banco + ", numeroDocumento=" + this.numeroDocumento + ", tipoDocumento=" + this.tipoDocumento + ", nup=" + this.nup + ')';
    }

    @Override
    public int hashCode() {
        // Same fold as the other DTOs: 0 for null, then result*31 + next in declaration order.
        int result = this.numeroCuenta == null ? 0 : this.numeroCuenta.hashCode();
        result = result * 31 + (this.banco == null ? 0 : this.banco.hashCode());
        result = result * 31 + (this.numeroDocumento == null ? 0 : this.numeroDocumento.hashCode());
        result = result * 31 + (this.tipoDocumento == null ? 0 : this.tipoDocumento.hashCode());
        return result * 31 + (this.nup == null ? 0 : this.nup.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CuentaAtributosDto) {
                CuentaAtributosDto that = (CuentaAtributosDto) other;
                // Strings compare by content and case, so a bank name written in a different case
                // counts as a different value.
                if (Intrinsics.areEqual(this.numeroCuenta, that.numeroCuenta) && Intrinsics.areEqual(this.banco, that.banco) && Intrinsics.areEqual(this.numeroDocumento, that.numeroDocumento) && Intrinsics.areEqual(this.tipoDocumento, that.tipoDocumento) && Intrinsics.areEqual(this.nup, that.nup)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
