/*
 * Resolves one value per call, chosen by the kind fixed at construction. Kinds 0 to 8 treat the
 * owner as a ServiceContainer. Any other kind treats it as a CodecListSource and lists each codec
 * by name with its supported MIME types. An owner of the wrong type therefore throws
 * ClassCastException.
 */
package app.device.providers

import android.media.MediaCodecList
import app.device.info.CodecDescriptor
import app.device.info.KeyboardLoaderTask
import app.media.CodecListSource
import app.util.SafeCall

class LazyValueSupplier(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Unlike the casting kinds, this reads the accessibility_enabled string from settings
            // on every call.
            0 -> ReportInput((owner as ServiceContainer).let { it.settings.getString("accessibility_enabled") })
            1 -> (owner as ServiceContainer).let { it.connectionSetting.value as ConnectionSetting }
            2 -> (owner as ServiceContainer).let { it.sceneFilter.value as SceneFilterItem }
            // Kinds 3 and 8 return the same settingsSnapshot value.
            3 -> (owner as ServiceContainer).let { it.settingsSnapshot.value as SettingsSnapshot }
            // Falls back to an empty list when the keyboards cannot be read
            4 -> KeyboardValue((owner as ServiceContainer).let { sc ->
                SafeCall.collectList(KeyboardLoaderTask(sc.keyboardLoader, 1), emptyList())
            })
            5 -> (owner as ServiceContainer).let { it.localeTime.value as LocaleTimeSetting }
            6 -> (owner as ServiceContainer).let { it.animationFlag.value as AnimationFlagValue }
            7 -> (owner as ServiceContainer).let { it.sceneLink.value as SceneLinkSetting }
            8 -> (owner as ServiceContainer).let { it.settingsSnapshot.value as SettingsSnapshot }
            else -> ((owner as CodecListSource).codecList as MediaCodecList).codecInfos.map { ci ->
                    CodecDescriptor(ci.name, ci.supportedTypes.toList())
                }
        }
}
