/*
 * Immutable record of a pre-registration lookup: document number and type, whether a web account
 * exists, and a comma-separated client type list. It can be parcelled, which lets it travel in a
 * fragment argument bundle and come back through CREATOR. equals, hashCode and toString cover all
 * four fields.
 */
package app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtil;

public final class PreRegisterData implements Parcelable {

    public final String documentNumber;

    public final String documentType;

    public final boolean hasWebAccount;

    public final String clientType;

    public PreRegisterData( String documentNumber, String documentType, boolean hasWebAccount, String clientType) {
        Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        this.documentNumber = documentNumber;
        this.documentType = documentType;
        this.hasWebAccount = hasWebAccount;
        this.clientType = clientType;
    }

    /**
     * No-argument form that sets every string to empty and hasWebAccount to false.
     */
    public PreRegisterData( ) {
        this("", "", false, "");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PreRegisterData can be equal; all four fields must match.
        if (!(obj instanceof PreRegisterData)) {
            return false;
        }
        PreRegisterData preRegisterData = (PreRegisterData) obj;
        if (!Intrinsics.areEqual(this.documentNumber, preRegisterData.documentNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, preRegisterData.documentType)) {
            return false;
        }
        if (this.hasWebAccount != preRegisterData.hasWebAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientType, preRegisterData.clientType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Built from the same four fields that equals compares, multiplying by 31 between steps.
        int i = this.documentNumber.hashCode() * 31;
        int combined = HashUtils.combineHash(this.documentType, i, 31);

        int z = this.hasWebAccount ? 1 : 0;
        // The flag adds 1 when true and 0 when false before the next multiply by 31.
        int i2 = (combined + (z != 0 ? 1 : z)) * 31;
        return this.clientType.hashCode() + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreRegisterData(documentNumber=");
        sb.append(this.documentNumber);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(", hasWebAccount=");
        sb.append(this.hasWebAccount);
        sb.append(", clientType=");
        return StringBuilderUtil.finish(sb, this.clientType, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(final Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.documentNumber);
        parcel.writeString(this.documentType);
        parcel.writeInt(this.hasWebAccount ? 1 : 0);
        parcel.writeString(this.clientType);
    }

    public static final Creator<PreRegisterData> CREATOR = new Creator<PreRegisterData>() {
        // anonymous class

        @Override
        public PreRegisterData[] newArray(int newSize) {
            return new PreRegisterData[newSize];
        }

        @Override
        public PreRegisterData createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which keeps the reads in written order;
            // a null string read from the parcel fails the constructor's non-null checks.
            return new PreRegisterData(parcel.readString(), parcel.readString(), parcel.readInt() != 0,  parcel.readString());
        }
    };
}
