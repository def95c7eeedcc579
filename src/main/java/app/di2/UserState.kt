/*
 * Holds the signed-in user's profile as plain fields, plus StateFlows for display language, NSFW
 * and OneStore state. applyUser copies a User model into the fields and then records the user id,
 * username and device locale as Crashlytics keys. Observers read the read-only flows, while writes
 * go through the mutable states or setOneStore.
 */
package app.di2

import app.bundle2.StoreType
import app.extension.isTrue
import com.fenterio.core.model.common.RoleCode
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserIdentityVerification
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.util.ExceptionUtils
import org.joda.time.DateTime
import java.util.Locale

class UserState {
    var userId: String? = null
    var username: String? = null
    var writerName: String? = null

    var avatarUrl: String? = null

    var description: String? = null

    var roleCode: RoleCode? = null

    var email: String? = null

    var hasPassword: Boolean = false

    var verified: Boolean = false

    var extraFlag = false
    var extraTag: DateTime? = null

    var extraText: String? = null

    var identityVerification: UserIdentityVerification? = null

    var adult: Boolean? = null

    /** The signed-in user's model as last loaded. */
    var currentProfile: User? = null

    /** Changes whenever the server's copy of the user changes (its update time). */
    var syncKey: String? = null

    /** Not an adult by the last loaded profile (also when none is loaded). */
    val isUnderage: Boolean
        get() = currentProfile?.isAdult != true

    /** Whether the reader turns pages by itself (the reader's auto-play setting). */
    var isAutoPlayEnabled: Boolean = false

    /**
     * The mutable source of displayLanguageFlow; applyUser is the only writer here.
     */
    val displayLanguageState: MutableStateFlow<String?> = MutableStateFlow(null)
    val displayLanguageFlow: StateFlow<String?> = displayLanguageState.asStateFlow()

    var contentLanguages: List<User.ContentLanguages> = emptyList()

    var identityVerifiedAt: String? = null

    var adultVerifiedAt: String? = null

    /** The user's NSFW setting, which the splash syncs on OneStore builds. */
    val nsfwEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setNsfwEnabled(enabled: Boolean) {
        nsfwEnabledState.value = enabled
    }

    val oneStoreState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val oneStoreFlow = oneStoreState.asStateFlow()

    /**
     * True only when adult is true and both verification times are non-empty; for example, adult
     * true with identityVerifiedAt set but adultVerifiedAt empty gives false.
     */
    val isFullyVerified: Boolean
        get() = adult.isTrue && !identityVerifiedAt.isNullOrEmpty() && !adultVerifiedAt.isNullOrEmpty()

    /**
     * Every copied field is overwritten, so a null user resets the texts to null and the flags to
     * false, and adult becomes false rather than staying null.
     */
    fun applyUser(user: User?) {
        currentProfile = user
        syncKey = user?.updatedAt
        userId = user?.id
        username = user?.username
        writerName = user?.writername
        avatarUrl = user?.avatar
        description = user?.description
        roleCode = user?.role?.code
        user?.autoSaveEnabled
        user?.autoSaveInterval
        email = user?.email
        hasPassword = user?.hasPassword.isTrue
        verified = user?.verified.isTrue
        adult = user?.isAdult.isTrue
        // Only a non-null user changes the display language, so applying null keeps the last
        // language observers saw.
        user?.let { displayLanguageState.value = it.displayLanguageCode }
        // A missing user or a missing list both yield an empty list, never null.
        contentLanguages = user?.contentLanguages.orEmpty()
        identityVerifiedAt = user?.identityVerifiedAt
        adultVerifiedAt = user?.adultVerifiedAt

        // Crashlytics errors are caught and logged, so they cannot interrupt the field updates
        // above. With a null user, the id and username keys become empty strings.
        runCatching {
            val crashUserId = user?.id.orEmpty()
            val crashUsername = user?.username.orEmpty()
            // Language and region come from the device's default locale, not from the user's
            // display language.
            val crashLanguage = Locale.getDefault().language
            val crashRegion = Locale.getDefault().country

            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("user_id", crashUserId)
                setCustomKey("username", crashUsername)
                setCustomKey("language", crashLanguage)
                setCustomKey("region", crashRegion)
            }
        }.onFailure {
            AppLogger.error("Failed to set Crashlytics user info", it)
        }
    }

    fun setOneStore(boolean: Boolean?) {
        // False unless the flag passes isTrue and this build's store type is OneStore, so a true
        // flag on another store still publishes false.
        oneStoreState.value = boolean.isTrue && ExceptionUtils.storeType() == StoreType.OneStore
    }
}
