/*
 * A parcelable record holding a string key, an int value and a version number. It is written as
 * three tagged fields inside an object header, and MapEntryCreator reads them back.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.writer.ParcelWriter;

public final class MapEntry extends ParcelableBase {
    public static final Parcelable.Creator<MapEntry> CREATOR = new MapEntryCreator();

    public final int version;
    public final String key;
    public final int value;

    public MapEntry(int i, String str, int i2) {
        version = i;
        key = str;
        value = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is handed to finishObjectHeader, which closes the
        // object after all fields are written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // The field ids 1, 2 and 3 written here must match the ids that MapEntryCreator switches
        // on.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, key, false);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * Sets the version to 1. StringIntMapParcel uses this constructor when it flattens its map.
     */
    public MapEntry(String str, int i) {
        version = 1;
        key = str;
        value = i;
    }
}
