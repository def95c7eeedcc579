// Stand-in for the Kakao SDK (not served by the registry): the token a Kakao sign-in gives back.
// Sign-in is not rebuilt here (see AuthApiClient), so no such token is ever made by the stand-in.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
