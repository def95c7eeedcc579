/*
 * Packs a call name, an optional reference model code, a ChatMode and an NSFW flag into an Android
 * Parcel, and its creator reads them back in the same order.
 */
package app.chatbot.model

import android.os.Parcel
import android.os.Parcelable
import status.ChatMode

internal data class ChatBotCreateSettingRoomResult(
    val callName: String,
    val aiRefModelCode: String?,
    val chatMode: ChatMode,
    val isNsfw: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ChatBotCreateSettingRoomResultCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callName)
        // writeString also stores null, which readString returns as null, so aiRefModelCode
        // survives the round trip.
        parcel.writeString(aiRefModelCode)
        // The mode travels as its constant name rather than its ordinal, so reordering ChatMode
        // does not change what is read back.
        parcel.writeString(chatMode.name)
        parcel.writeInt(if (isNsfw) {
            1
        } else {
            0
        })
    }

    override fun describeContents(): Int = 0
}

internal class ChatBotCreateSettingRoomResultCreator : Parcelable.Creator<ChatBotCreateSettingRoomResult> {
    override fun createFromParcel(parcel: Parcel): ChatBotCreateSettingRoomResult {
        val callName = parcel.readString()!!
        val aiRefModelCode = parcel.readString()
        // valueOf throws IllegalArgumentException for a name that matches no ChatMode constant.
        val chatMode = ChatMode.valueOf(parcel.readString()!!)
        val isNsfw = parcel.readInt() != 0
        return ChatBotCreateSettingRoomResult(
            callName, aiRefModelCode, chatMode, isNsfw)
    }

    override fun newArray(size: Int): Array<ChatBotCreateSettingRoomResult?> {
        return arrayOfNulls(size)
    }
}
