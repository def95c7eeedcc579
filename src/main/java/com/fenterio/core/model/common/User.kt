/*
 * Holds one user's profile, settings, role, statistics and content languages as an immutable
 * value, with nested value types for the statistics, role and language entries. Every class here
 * implements Serializable, so a User can be passed whole wherever Java serialization is used.
 */
package com.fenterio.core.model.common

import java.io.Serializable
import java.math.BigInteger

/**
 * Only verified, hasPassword, autoSaveEnabled and isAdult default to false; every other field,
 * nullable or not, must be passed explicitly. Statistics counts use BigInteger, so they cannot
 * overflow.
 */
data class User(
    val id: String,
    val externalId: String?,
    val username: String?,
    val writername: String?,
    val avatar: String?,
    val description: String?,
    val email: String?,
    val verified: Boolean = false,
    val displayLanguageCode: String?,
    val storyLanguageCode: String?,
    val statistics: Statistics?, // 유저 통계 정보
    val createdAt: String,
    val updatedAt: String?,
    val role: Role?, // 유저의 역할
    val blockedDay: String?,
    val blockedAt: String?,
    val hasPassword: Boolean = false,
    val autoSaveInterval: Int,
    val autoSaveEnabled: Boolean = false,
    val isAdult: Boolean = false,
    val adultVerifiedAt: String?,
    val identityVerifiedAt: String?,
    val contentLanguages: List<ContentLanguages>
) : Serializable {
    /**
     * This is recomputed on each read and has no backing field, so it is left out of equals and
     * serialization. For example, "  hi \n" becomes "hi", a blank description becomes "", and a
     * null description stays null.
     */
    val descriptionText get() = description?.trim()
    /** 유저의 통계 정보를 담는 데이터 클래스 */
    data class Statistics(
        val id: String?,
        val numFollowers: BigInteger?,
        val numFollowing: BigInteger?,
        val numTaps: BigInteger?,
        val numLikes: BigInteger?,
        val numStars: Double?,
    ) : Serializable


    /** 유저의 역할(Role)을 담는 데이터 클래스 */
    data class Role(
        val code: RoleCode,
        val name: String,
        val createdAt: String,
        val updatedAt: String?
    ) : Serializable

    /** 유저의 컨텐츠 언어 */
    data class ContentLanguages (
        val code: String?,
        val name: String?,
    ): Serializable
}
