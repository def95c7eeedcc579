/*
 * Immutable nested data classes hold a page of user sets, where each result keeps ranked users and
 * headlines in separate per-language lists. Every field is nullable, so readers must handle
 * absence at each level.
 */
package com.fenterio.common.model

data class OpenUserSets(
    val limit: Int?,
    val page: Int?,
    val results: List<Result>?,
    val totalPages: Int?,
    val totalRecords: Int?
) {
    data class Result(
        val displayOrder: Int?,
        val template: String?,
        val userSetData: List<UserSetData>?,
        val userSetTranslations: List<UserSetTranslation>?
    )

    /**
     * Entries match their translations only by languageCode; nothing here requires each language
     * to appear once or in both lists.
     */
    data class UserSetData(
        val data: List<Data>?,
        val languageCode: String?
    )

    data class UserSetTranslation(
        val headline: String?,
        val languageCode: String?
    )

    data class Data(
        val ranking: Int?,
        val rankingChange: Int?,
        val user: User?
    )

    data class User(
        val avatar: String?,
        val id: String?,
        val statistics: Statistics?,
        val username: String?,
        val writername: String?
    )

    data class Statistics(
        val numFollowers: Int?
    )
}
