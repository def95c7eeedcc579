/*
 * Models a paged response of ordered title sets whose entries are grouped by language code, each
 * holding ranked titles with cover images, statistics and users; every field is nullable, and a
 * cover image's full path is assembled from its file configuration.
 */
package com.fenterio.common.model

data class OpenTitleSets (
    val limit: Int?,
    val page: Int?,
    val results: List<Result>?,
    val totalPages: Int?,
    val totalRecords: Int?
) {
    data class Result (
        val displayOrder: Int?,
        val id: String?,
        val template: String?,
        val titleSetData: List<TitleSetData>?,
        val titleSetTranslations: List<TitleSetTranslation>?,
        val route: String?
    )

    data class TitleSetData (
        val data: List<Data>?,
        val languageCode: String?
    )

    data class TitleSetTranslation (
        val headline: String?,
        val languageCode: String?
    )

    data class Data (
        val ranking: Int?,
        val rankingChange: Int?,
        val title: Title?,
        val sentence: String?,
        val coverImage: String?,
        val target: String?,
        val route: String?
    )

    data class Title (
        val coverImage: CoverImage?,
        val id: String?,
        val statistics: TitleStatistics?,
        val title: String?,
        val user: User?
    )

    data class CoverImage (
        val fileConfiguration: FileConfiguration?,
        val fileName: String?
    ) {
        /**
         * Null when either fileConfiguration or fileName is null; otherwise FileConfiguration.path
         * builds the string.
         */
        val path: String? get() = fileConfiguration?.path(fileName)
    }

    data class FileConfiguration (
        val pathPrefix: String?,
        val server: String?
    ) {
        /**
         * Null only when fileName is null; a null server or pathPrefix is interpolated as the text
         * "null". Example: server "s1", pathPrefix "/img", fileName "a.jpg" gives "s1/img/a.jpg".
         */
        fun path(fileName: String? = null): String? = fileName?.let { "$server$pathPrefix/$fileName" }
    }

    data class User (
        val username: String?,
        val writername: String?
    )
}
