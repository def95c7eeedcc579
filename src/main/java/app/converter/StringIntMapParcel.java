/*
 * Holds a two-way mapping between strings and ints: a HashMap from key to value and a SparseArray
 * from value to key. It also serves as a ResponseFields.Converter between String and Integer.
 * Writing flattens the HashMap into a list of MapEntry objects under field 2. StringIntMapCreator
 * reads that list back, and the list constructor refills both maps from it.
 */
package app.converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.parcel.ParcelableBase;
import app.response.ResponseFields;
import app.writer.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StringIntMapParcel extends ParcelableBase implements ResponseFields.Converter<String, Integer> {
    public static final Parcelable.Creator<StringIntMapParcel> CREATOR = new StringIntMapCreator();

    public final int version;
    public final HashMap stringToInt;
    public final SparseArray intToString;

    public StringIntMapParcel() {
        version = 1;
        stringToInt = new HashMap();
        intToString = new SparseArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // Only stringToInt is serialised. intToString is rebuilt from the same entries when the
        // parcel is read.
        ArrayList arrayList = new ArrayList();
        HashMap map = stringToInt;
        // Entries follow HashMap iteration order, so the list order carries no meaning.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            arrayList.add(new MapEntry(str, ((Integer) map.get(str)).intValue()));
        }
        ParcelWriter.writeTypedList(parcel, 2, arrayList, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    public StringIntMapParcel(ArrayList arrayList, int i) {
        version = i;
        stringToInt = new HashMap();
        intToString = new SparseArray();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            MapEntry mapEntry = (MapEntry) arrayList.get(i2);
            String str = mapEntry.key;
            int i3 = mapEntry.value;
            // With duplicate values the later entry wins in intToString. For example, entries a->1
            // then b->1 give intToString[1] = b, while stringToInt keeps both a and b.
            stringToInt.put(str, i3);
            intToString.put(i3, str);
        }
    }
}
