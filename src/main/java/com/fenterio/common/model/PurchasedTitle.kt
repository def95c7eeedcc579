/*
 * Immutable value model for a purchased title, grouping its text, cover, language, status, sales
 * configuration, owning user and contests; as a data class it gets value-based equals, hashCode
 * and copy.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import java.io.Serializable
import org.joda.time.DateTime

data class PurchasedTitle(
    val id: String,
    val title: String?,
    val description: String?,
    val coverImage: Image?,
    val storyLanguageCode: String?,
    val status : Status,
    val lastChapterUpdatedAt: DateTime?,
    val salesConfiguration: SalesConfiguration,
    val user : User,
    val contests : List<Contest> = listOf(),
    val userId: String?,
    val lastPurchasedAt: DateTime?
) : Serializable {

    data class Status(
       val code: StatusCode,
    )
    data class User(
        val id: String,
        val externalId: String,
        val username: String,
        val writername: String,
        val displayLanguageCode: String,
        val storyLanguageCode: String
    )
}
