package com.fenterio.data.request.chatbot

/**
 * How the user signs in; the name is the {method} path segment of the sign-in call.
 */
enum class AuthMethod {
    kakao,
    password
}
