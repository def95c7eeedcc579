package lanvelin

import com.fenterio.common.model.TranslationName
import java.util.Locale

/**
 * The name in the device's language, else the English one, else null (the region is ignored).
 */
fun Collection<TranslationName>.findTranslation(): TranslationName? {
    val device = Locale.getDefault()
    return find { it.languageCode == device.language } ?: find { it.languageCode == "en" }
}
