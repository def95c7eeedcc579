/*
 * Models a paged list of asset sets: paging counts at the top, and each result nests asset set
 * data, ranked audio or image entries, and translated headlines. Every field is nullable, so
 * readers must handle absent values at each level.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.Image

data class OpenAssetSets(
    val limit: Int?,
    val page: Int?,
    val results: List<Result>?,
    val totalPages: Int?,
    val totalRecords: Int?
) {
    data class Result(
        val assetSetData: List<AssetSetData>?,
        val assetSetTranslations: List<AssetSetTranslation>?,
        val displayOrder: Int?,
        val id: String?,
        val targetAsset: String?,
        val template: String?
    )

    data class AssetSetData(
        val data: List<Data>?
    )

    data class Data(
        val audio: Audio?,
        val image: Image?,
        val ranking: Int?
    )

    data class Audio(
        val id: String?,
        val fileName: String?,
        val fileConfiguration: FileConfiguration?,
        val audioLabels: List<AudioLabels>?
    ) {
        /**
         * Recomputed on each read: labels named A and B give "A, B", an empty list gives an empty
         * string, and a null list gives null.
         */
        val audioName: String?
            get() = audioLabels?.joinToString(separator = ", ") {
                it.name.toString()
            }
        /**
         * Null whenever fileConfiguration is null; otherwise the value comes from
         * FileConfiguration.path given fileName.
         */
        val path: String?
            get() = fileConfiguration?.path(fileName)
    }

    data class AudioLabels(
        val name: String?
    )

    data class AssetSetTranslation(
        val headline: String?,
        val languageCode: String?
    )
}
