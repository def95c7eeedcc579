/*
 * Lazily created singleton that builds a ShareApi service from ApiFactory.kapi and holds the
 * shared KakaoTalkShareIntentClient instance.
 */
package share.kakao

import com.kakao.sdk.share.ShareApi
import network.ApiFactory

class NorlaRioClient {

    private val shareApi: ShareApi
    val intentClient: KakaoTalkShareIntentClient 

    init {
        this.shareApi = ApiFactory.kapi.create(ShareApi::class.java)
        this.intentClient = KakaoTalkShareIntentClient.instance
    }

    companion object {
        val instance by lazy { NorlaRioClient() }
    }

}
