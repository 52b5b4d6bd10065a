/*
 * Describes which document and which side to photograph as a parcelable value, so it can travel in
 * fragment arguments and inside DocumentPhotoResult; equality, hashing and toString cover both
 * fields.
 */
package app.document.photo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentPhotoConfig implements Parcelable {
    public final String type;
    public final String side;

    /**
     * Both fields must be non-null; a null argument is rejected at construction, including when
     * createFromParcel reads a null string.
     */
    public DocumentPhotoConfig(String type, String side) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(side, "side");

        this.type = type;
        this.side = side;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DocumentPhotoConfig)) {
                return false;
            } else {
                DocumentPhotoConfig that = (DocumentPhotoConfig) other;
                if (!Intrinsics.areEqual(this.type, that.type) ||
                        !Intrinsics.areEqual(this.side, that.side)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines as type.hashCode() * 31 + side.hashCode(), consistent with equals over the same
        // two fields.
        return this.side.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DocumentPhotoConfig(type=");
        builder.append(this.type);
        builder.append(", side=");
        builder.append(this.side);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Type is written before side, and createFromParcel reads them back in that same order;
        // DocumentPhotoResult relies on this layout as well.
        parcel.writeString(this.type);
        parcel.writeString(this.side);
    }

    public static final Parcelable.Creator<DocumentPhotoConfig> CREATOR = new Parcelable.Creator<DocumentPhotoConfig>() {
        @Override
        public final DocumentPhotoConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DocumentPhotoConfig(parcel.readString(), parcel.readString());
        }

        @Override
        public final DocumentPhotoConfig[] newArray(int size) {
            return new DocumentPhotoConfig[size];
        }
    };

    /**
     * The no-argument form defaults to type "DUI" and side "FRONT", which selects the frontal
     * template in CameraFragment.
     */
    public DocumentPhotoConfig() {
        this("DUI", "FRONT");
    }
}
