/*
 * Carries a file's charset name, type and byte size, and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes the three fields in order, and CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order.
 */
package reader.xo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileInfo implements Parcelable {
    public String charsetName;
    public int fileType;
    public long size;

    public FileInfo(String charsetName, int type, long size) {
        this.charsetName = charsetName;
        this.fileType = type;
        this.size = size;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is charsetName, fileType, size, and it must match the Parcel constructor.
        // Reordering one side alone shifts every field.
        dest.writeString(charsetName);
        dest.writeInt(fileType);
        dest.writeLong(size);
    }

    public static final Parcelable.Creator<FileInfo> CREATOR = new Parcelable.Creator<FileInfo>() {
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    public FileInfo(Parcel parcel) {
        this.charsetName = parcel.readString();
        this.fileType = parcel.readInt();
        this.size = parcel.readLong();
    }
}
