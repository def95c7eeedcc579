// Stand-in for the Kakao SDK (not served by the registry): KakaoTalk sharing. KakaoTalk is not
// installed here, so every share answers with a NotSupported error and opens nothing.
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate

class ShareClient {
    fun shareDefault(context: Context, template: FeedTemplate, callback: (SharingResult?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"))
    }

    companion object {
        val instance: ShareClient by lazy { ShareClient() }
    }
}
