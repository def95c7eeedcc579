// The language-contents row of SettingFragment.init (R12/R13): the screen it opens (LanguageContentFragment, and its
// SettingAction.ClickLanguageContents action) exists in no file of this tree, and the Hilt graph's LanguageContent entries
// were moved aside. Moved verbatim out of SettingFragment.kt (inside binding.contentSetting.run { }).
package com.fenterio.setting.ui

            textLanguageContents.setDebouncedClickListener {
                viewModel.setAction(SettingAction.ClickLanguageContents)
            }


// The notification-settings row (C5, R12): NotificationSettingFragment is written against another version of its view
// model and adapter (modifyAgrees/getNotification/loadAgrees, a paging NotificationAdapter, DialogState, uiScope exist in
// no file) and does not compile yet. Moved verbatim out of SettingFragment.kt: its import, the row's listener (inside
// binding.contentSetting.run { }), the setAction branch, and the row's action (from SettingRows.kt).
import com.fenterio.setting.notification.ui.NotificationSettingFragment

            textNotification.setDebouncedClickListener {
                viewModel.setAction(NotificationAction.ClickNotify)
            }

            NotificationAction.ClickNotify -> replaceFragment(NotificationSettingFragment(), addToBackStack = true)

enum class NotificationAction : SettingRowAction { ClickNotify }

