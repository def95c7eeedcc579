/*
 * Reads a StringIntMapParcel back from a parcel. Field 1 gives the version and field 2 a typed
 * list of MapEntry items; the StringIntMapParcel list constructor then indexes those items in both
 * directions.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class StringIntMapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(readInt, parcel);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                // MapEntry.CREATOR, which is MapEntryCreator, decodes each element of the list.
                arrayList = ParcelReader.readTypedList(parcel, readInt, MapEntry.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new StringIntMapParcel(arrayList, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringIntMapParcel[i];
    }
}
