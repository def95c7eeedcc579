/*
 * Reverses MapEnvelope.writeToParcel. It reads field 1 as the version and field 2 as a
 * StringIntMapParcel through that class's CREATOR, skipping any other id until the header's end
 * offset is reached.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class MapEnvelopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Stays null if field 2 never appears, so the resulting envelope then carries a null map.
        StringIntMapParcel stringIntMapParcel = null;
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
                stringIntMapParcel = ParcelReader.readParcelable(parcel, readInt, StringIntMapParcel.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MapEnvelope(i, stringIntMapParcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MapEnvelope[i];
    }
}
