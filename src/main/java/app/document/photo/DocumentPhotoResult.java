/*
 * Pairs the DocumentPhotoConfig a picture was taken for with the path of the saved image file, as
 * a parcelable value that PreviewFragment reads from its "result" argument and hands back to its
 * host on confirm.
 */
package app.document.photo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentPhotoResult implements Parcelable {
    public final DocumentPhotoConfig config;
    public final String filePath;

    /**
     * Neither the config nor the path may be null; both are checked on construction.
     */
    public DocumentPhotoResult(DocumentPhotoConfig config, String filePath) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        this.config = config;
        this.filePath = filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DocumentPhotoResult)) {
                return false;
            }
            DocumentPhotoResult that = (DocumentPhotoResult) other;
            if (!Intrinsics.areEqual(this.config, that.config) ||
                    !Intrinsics.areEqual(this.filePath, that.filePath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as config.hashCode() * 31 + filePath.hashCode(), so it changes with either the
        // config's fields or the path.
        return this.filePath.hashCode() + (this.config.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DocumentPhotoResult(config=");
        builder.append(this.config);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The config's two strings are written inline, followed by filePath, so the parcel holds
        // type, side and path in that order.
        this.config.writeToParcel(out, flags);
        out.writeString(this.filePath);
    }

    public static final Parcelable.Creator<DocumentPhotoResult> CREATOR = new Parcelable.Creator<DocumentPhotoResult>() {
        @Override
        public final DocumentPhotoResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading mirrors writeToParcel: the config's creator consumes the first two strings
            // before the path is read, so swapping these steps would misassign the fields.
            return new DocumentPhotoResult(DocumentPhotoConfig.CREATOR.createFromParcel(parcel),
                    parcel.readString());
        }

        @Override
        public final DocumentPhotoResult[] newArray(int size) {
            return new DocumentPhotoResult[size];
        }
    };
}
