/*
 * Carries one title's display data and can be passed through a Parcel or Java serialization.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because the Parcel holds no field names.
 */
package app.title

import android.os.Parcel
import android.os.Parcelable
import com.fenterio.common.model.StatusCode
import com.fenterio.common.model.TitleType
import java.io.Serializable
import java.math.BigInteger

/**
 * 화면에서 표시할 타이틀 정보를 나타내는 데이터 클래스입니다.
 *
 * @property id 아이템 아이디
 * @property cover 커버
 * @property name 타이틀 이름
 * @property description 타이틀 설명
 * @property statusCode 상태코드
 * @property statusTranslationKey 상태 번역 키
 * @property numStars 별점 수
 * @property numTaps 탭 수
 * @property userId 사용자 아이디
 * @property username 사용자 이름
 * @property writername 작가 이름
 * @property type 타이틀 타입
 */
data class TitleItem(
    val id: String,
    val cover: String?,
    val name: String?,
    val description: String?,
    val statusCode: StatusCode?,
    val statusTranslationKey: String?,
    val numStars: Double?,
    val numTaps: BigInteger?,
    val userId: String?,
    val username: String?,
    val writername: String?,
    val type: TitleType?
) : Parcelable, Serializable {
    /**
     * Strings are written directly, nulls included. The nullable enums and the Double are written
     * as an int marker: 0 for null, or 1 followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cover)
        parcel.writeString(name)
        parcel.writeString(description)
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and rebuilt with valueOf, so renaming a
            // constant makes parcels written earlier unreadable.
            parcel.writeString(statusCode.name)
        }
        parcel.writeString(statusTranslationKey)
        if (numStars == null) {
            parcel.writeInt(0)
        } else {
            // For example, numStars 4.5 is written as 1 and then 4.5, while null is written as 0
            // alone.
            parcel.writeInt(1)
            parcel.writeDouble(numStars)
        }
        // The BigInteger goes through Java serialization, which also handles null, and is cast
        // back to BigInteger? on read.
        parcel.writeSerializable(numTaps)
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(writername)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TitleItem(id=$id, cover=$cover, name=$name, description=$description, statusCode=$statusCode, statusTranslationKey=$statusTranslationKey, numStars=$numStars, numTaps=$numTaps, userId=$userId, username=$username, writername=$writername, type=$type)"
    }

    /**
     * The companion must be named CREATOR so that Android can find it through Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<TitleItem> {
        /**
         * A null id fails the !! with a NullPointerException, and an unknown enum name makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = TitleItem(
            id = parcel.readString()!!,
            cover = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            statusCode = if (parcel.readInt() == 0) null else StatusCode.valueOf(parcel.readString()!!),
            statusTranslationKey = parcel.readString(),
            numStars = if (parcel.readInt() == 0) null else parcel.readDouble(),
            numTaps = parcel.readSerializable() as BigInteger?,
            userId = parcel.readString(),
            username = parcel.readString(),
            writername = parcel.readString(),
            type = if (parcel.readInt() == 0) null else TitleType.valueOf(parcel.readString()!!)
        )

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<TitleItem>(size)
    }
}
