package app.notification

import com.fenterio.common.model.AdapterItem

/**
 * 알림 설정 아이템입니다.
 */
sealed class NotificationSettingItem : AdapterItem {
    /**
     * 알림 설정 정보를 나타내는 클래스입니다.
     *
     * @property id 알림 설정 ID
     * @property code 알림 설정 코드
     * @property name 알림 설정 이름
     * @property description 알림 설정 설명
     * @property displayOrder 표시 순서
     * @property createdAt 생성 일시
     * @property updatedAt 업데이트 일시
     * @property check 알림 설정 여부
     * @property adAgreedAt 광고 수신 동의 일시
     */
    data class Notification(
        override val id: String,
        val code: String,
        val name: String?,
        val description: String?,
        val displayOrder: Int,
        val createdAt: String,
        val updatedAt: String,
        val check: Boolean,
        val adAgreedAt: String?
    ) : NotificationSettingItem()

    /**
     * 화면에서 사용하는 아이템 타입을 반환합니다.
     *
     * @return 아이템 타입
     */
    final override val viewType: Int
        get() {
            // The when must cover every subclass of the sealed class, so a new subclass without a
            // branch will not compile.
            return when (this) {
                is Notification -> 1
            }
        }
}
