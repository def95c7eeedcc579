/*
 * Returns one value per call, chosen by the kind fixed at construction. Kinds 0 and 4 wrap a
 * setting read from the container at that moment, kinds 1 to 7 otherwise cast a value the
 * container already holds, and any kind above 7 yields storage.
 */
package app.device.providers

class ConfigLazySupplier(private val owner: ServiceContainer, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> BatterySettingValue(owner.let { it.settings.getBoolean("adb_enabled") })
            1 -> owner.let { it.proxy.value as ProxySetting }
            2 -> owner.let { it.report.value as ReportInput }
            3 -> owner.let { it.configuration.value as ConfigurationValue }
            4 -> AutoPunctuateValue(owner.let { it.settings.getSystemSetting("auto_punctuate") })
            5 -> owner.let { it.animationFlag.value as AnimationFlagValue }
            6 -> owner.let { it.audio.value as AudioSettingValue }
            7 -> owner.let { it.displayInt.value as DisplayIntSetting }
            else -> owner.let { it.storage.value as StorageValue }
        }
}
