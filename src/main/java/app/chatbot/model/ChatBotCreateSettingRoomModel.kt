/*
 * Packs a call name, two lists of AiModelItem, an adult flag and an optional age into an Android
 * Parcel, and the creator below rebuilds the model from it. writeToParcel and createFromParcel
 * must visit the fields in the same order, since the parcel holds bare values with no field names.
 * Each list goes in as its count followed by that many serialized items. The creator reads the
 * count first, both to size the list and to know how many items to read.
 */
package app.chatbot.model

import android.os.Parcel
import android.os.Parcelable
import app.aimodel.AiModelItem

internal data class ChatBotCreateSettingRoomModel(
    val callName: String,
    val signatureAiModels: List<AiModelItem>,
    val generalAiModels: List<AiModelItem>,
    val isAdult: Boolean,
    val age: Int?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ChatBotCreateSettingRoomModelCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callName)
        parcel.writeInt(signatureAiModels.size)
        // writeSerializable needs AiModelItem to be Serializable, and each item is written whole
        // rather than field by field.
        signatureAiModels.forEach(parcel::writeSerializable)
        parcel.writeInt(generalAiModels.size)
        generalAiModels.forEach(parcel::writeSerializable)
        parcel.writeInt(if (isAdult) 1 else 0)
        // A present age is written as a 1 marker followed by the value; an absent one as a single 0.
        parcel.writeInt(if (age != null) {
            parcel.writeInt(1)
            age
        } else {
            0
        })
    }

    override fun describeContents(): Int = 0
}

internal class ChatBotCreateSettingRoomModelCreator : Parcelable.Creator<ChatBotCreateSettingRoomModel> {
    override fun createFromParcel(parcel: Parcel): ChatBotCreateSettingRoomModel {
        val callName = parcel.readString()!!
        val signatureAiModelCount = parcel.readInt()
        val signatureAiModels = ArrayList<AiModelItem>(signatureAiModelCount)
        repeat(signatureAiModelCount) {
            signatureAiModels.add(parcel.readSerializable() as AiModelItem)
        }
        val generalAiModelCount = parcel.readInt()
        val generalAiModels = ArrayList<AiModelItem>(generalAiModelCount)
        repeat(generalAiModelCount) {
            generalAiModels.add(parcel.readSerializable() as AiModelItem)
        }
        val isAdult = parcel.readInt() != 0
        // The marker is read first: for an age of 30 the parcel holds 1 then 30, giving 30, while
        // a lone 0 gives null with no second read.
        val age = if (parcel.readInt() == 0) null else parcel.readInt()
        return ChatBotCreateSettingRoomModel(
            callName, signatureAiModels, generalAiModels, isAdult, age)
    }

    override fun newArray(size: Int): Array<ChatBotCreateSettingRoomModel?> {
        return arrayOfNulls(size)
    }
}
