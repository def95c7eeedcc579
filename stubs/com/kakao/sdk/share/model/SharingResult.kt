// Stand-in for the Kakao SDK (not served by the registry): a prepared KakaoTalk share, the intent
// that opens it and the server's notes on the template.
package com.kakao.sdk.share.model

import android.content.Intent

data class SharingResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)
