// Members of NotificationSettingFragment's other version: the event branches call what no file of this tree holds
// (a global loading indicator showGlobalLoading, the adapter's onDeleteAdScheduler, the uiScope scope). Moved verbatim
// out of NotificationSettingFragment.bindViewModel; the branches stay there, empty.
package com.fenterio.setting.notification.ui

                is NotificationSettingViewModel.Event.LoadingChanged -> {
                    uiScope.launch { showGlobalLoading(event.isLoading) }
                }

                is NotificationSettingViewModel.Event.PushOptionLoaded -> {
                    uiScope.launch {
                        val pushOption = event.pushOption
                        adapter.onDeleteAdScheduler(pushOption)
                    }
                }
