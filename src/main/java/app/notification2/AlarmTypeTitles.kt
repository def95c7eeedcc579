package app.notification2

import com.fenterio.R
import com.fenterio.core.model.common.AlarmType

/** The notification screen's tab title for each kind of notification (NotificationFragment). */
val AlarmType.titleRes: Int
    get() = when (this) {
        AlarmType.ALL -> R.string.alarm_tab_all
        AlarmType.MY -> R.string.alarm_tab_my
        AlarmType.BUBBLE -> R.string.alarm_tab_bubble
        AlarmType.EVENT -> R.string.alarm_tab_event
        AlarmType.NOTICE -> R.string.alarm_tab_notice
    }
