/*
 * Hands callers an ApiClient without fixing how it is built.
 */
package app.provider

import app.api.ApiClient

/**
 * APIクライアント（ApiClient）提供者インターフェース
 */
interface ApiProvider {

    fun getApiClient(): ApiClient

}
