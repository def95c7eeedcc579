/*
 * Shows or hides the notification toolbar indicator when invoked, setting its alpha to 1 when
 * visible and to 0 otherwise.
 */
package notification

import com.fenterio.main.notification.ui.NotificationFragment

class NotificationBindCoroutine(
    private val fragment: NotificationFragment,
    private val visible: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.binding!!.toolbarSlot.content.indicator.alpha = if (visible) 1f else 0f
    }
}
