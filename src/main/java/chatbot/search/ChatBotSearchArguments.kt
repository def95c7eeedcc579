/*
 * Carries the search tab and an optional adult flag through a Parcel, marking whether the flag is
 * present before its value.
 */
package chatbot.search

import android.os.Parcel
import android.os.Parcelable

data class ChatBotSearchArguments(val type: SearchTab, val isNsfw: Boolean?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the tab name, then 0 for null or 1 for present, then the value; isNsfw = false writes
     * name, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        if (isNsfw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNsfw) 1 else 0)
        }
    }

    class ArgumentsCreator : Parcelable.Creator<ChatBotSearchArguments> {
        /**
         * Reads in write order; the second readInt runs only after a nonzero marker, and valueOf
         * throws on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): ChatBotSearchArguments = ChatBotSearchArguments(
            SearchTab.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ChatBotSearchArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBotSearchArguments> = ArgumentsCreator()
    }
}
