/*
 * Wraps a StringIntMapParcel with a version number so it can be sent through a parcel as two
 * tagged fields: field 1 holds the int version, and field 2 holds the nested map.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.writer.ParcelWriter;

public final class MapEnvelope extends ParcelableBase {
    public static final Parcelable.Creator<MapEnvelope> CREATOR = new MapEnvelopeCreator();

    public final int version;
    public final StringIntMapParcel map;

    public MapEnvelope(int i, StringIntMapParcel stringIntMapParcel) {
        version = i;
        map = stringIntMapParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // The nested map writes itself as a separate object inside this one, using the caller's
        // flags.
        ParcelWriter.writeParcelable(parcel, 2, map, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * Sets the version to 1 when only the map is supplied.
     */
    public MapEnvelope(StringIntMapParcel stringIntMapParcel) {
        version = 1;
        map = stringIntMapParcel;
    }
}
