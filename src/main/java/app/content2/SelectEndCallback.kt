package app.content2

import callback.Completable

/**
 * 아이템 상태가 editable이 아니고 visible이 true일 때 호스트의 작업을 취소하는 콜백 클래스입니다.
 *
 * @property state 확인할 아이템 상태
 * @property owner 취소할 작업을 가진 호스트의 소유자
 */
class SelectEndCallback(
    private val state: ContentItem.CharacterAnimatedImageLeftItem?,
    private val owner: AuthStateListenerAdapter.ContentItem.CharacterItemBound
) :
    Completable {
    override fun complete() {
        state?.run {
            if (!editable && visible == true) {
                // Unlike the job-based callbacks, this cancels the host's deferred, and a null
                // state leaves it running.
                owner.host.deferred.cancel()
            }
        }
    }
}
