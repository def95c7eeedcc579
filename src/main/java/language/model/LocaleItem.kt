package language.model

import com.fenterio.core.model.common.Language

/** One row of the language settings lists: a language the app offers, with its display and story flags. */
data class LocaleItem(val language: Language)
