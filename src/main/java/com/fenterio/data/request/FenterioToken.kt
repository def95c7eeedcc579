package com.fenterio.data.request

/**
 * The app backend's answer to a sign-in: the custom token the app signs in to Firebase with.
 */
data class FenterioToken(
    val token: String
)
