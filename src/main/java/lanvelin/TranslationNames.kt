package lanvelin

import com.fenterio.common.model.TranslationName

/**
 * The name in the device's language, else the English one, else null (the region is ignored).
 */
fun Collection<TranslationName>.findTranslation(): TranslationName? =
    CommonHelpers.findTranslation(this)
