package model

import app.checksignin.AuthProvider
import java.io.Serializable

/**
 * The account the nickname screen created, as it hands it back to sign-in: the new user's id,
 * whether a welcome product is offered, how the user signed in and the account's email.
 */
data class CreatedUserInfo(
    val id: String,
    val isOfferWelcomeProduct: Boolean?,
    val authProvider: AuthProvider,
    val email: String?,
) : Serializable
