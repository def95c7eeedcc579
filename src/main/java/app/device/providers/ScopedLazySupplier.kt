/*
 * Returns one value per call, chosen by the kind fixed at construction. Kinds 0 to 8 cast the
 * owner to ServiceContainer and either wrap a system setting read then (kinds 0 and 4) or return a
 * value it already holds. Any other kind treats the owner as an OnBackPressedDispatcher and
 * triggers back handling, so invoke returns Unit there.
 */
package app.device.providers

import androidx.activity.OnBackPressedDispatcher

class ScopedLazySupplier(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> ThemeSetting((owner as ServiceContainer).let { it.settings.getSystemSetting("alarm_alert") })
            1 -> (owner as ServiceContainer).let { it.offerList.value as OfferListValue }
            2 -> (owner as ServiceContainer).let { it.mainViewModel.value as MainViewModel }
            3 -> (owner as ServiceContainer).let { it.storage.value as StorageValue }
            4 -> AutoReplaceValue((owner as ServiceContainer).let { it.settings.getSystemSetting("auto_replace") })
            5 -> (owner as ServiceContainer).let { it.batterySetting.value as BatterySettingValue }
            6 -> (owner as ServiceContainer).let { it.httpProxy.value as HttpProxyValue }
            7 -> (owner as ServiceContainer).let { it.lifecycle.value as LifecycleStateValue }
            8 -> (owner as ServiceContainer).let { it.accessibility.value as AccessibilityServiceList }
            else -> (owner as OnBackPressedDispatcher).onBackPressed()
        }
}
