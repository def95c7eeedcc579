/*
 * Rebuilds a MapEntry by reading tagged fields until the end offset returned by validateHeader.
 * Each field is dispatched on its id, and unknown ids are skipped so that extra fields do not stop
 * the read.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class MapEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int i = 0;
        String str = null;
        int i2 = 0;
        // Fields may arrive in any order. A field that is absent keeps its default: version 0, key
        // null, value 0.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                str = ParcelReader.readString(readInt, parcel);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                i2 = ParcelReader.readInt(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MapEntry(i, str, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MapEntry[i];
    }
}
