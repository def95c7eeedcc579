package app.read

import com.fenterio.common.component.BaseViewModel

/**
 * autoPlay takes its starting value from userState at construction.
 */
internal class ReadInitViewModel : BaseViewModel(null) {

    // 자동 넘김
    var autoPlay = userState.isAutoPlayEnabled

    /** The animation check dialog's "don't show again" toggle: kept as the auto-play setting. */
    fun updateAnimationPreference(selected: Boolean) {
        autoPlay = selected
        userState.isAutoPlayEnabled = selected
    }
}
