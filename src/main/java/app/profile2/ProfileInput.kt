/*
 * Carries a nullable user id and an asset source. @JvmOverloads lets Java callers omit
 * profileType, which then defaults to AssetSource.Assets.
 */
package app.profile2

import app.profile.AssetSource

data class ProfileInput @JvmOverloads constructor(
    val userId: String?,
    val profileType: AssetSource? = AssetSource.Assets,
)
