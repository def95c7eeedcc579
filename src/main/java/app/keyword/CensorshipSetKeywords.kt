package app.keyword

import app.streaming2.KeywordCategory
import com.fenterio.core.model.common.CensorshipSets

/** The words of every set whose mode is [category], in set order. */
fun List<CensorshipSets>.toKeywords(category: KeywordCategory): List<String> =
    filter { it.mode.equals(category.name, ignoreCase = true) }
        .flatMap { it.keywords.orEmpty() }
        .mapNotNull { it.keyword }
