// Stand-in for the Kakao SDK (not served by the registry): the feed card that a KakaoTalk share
// sends, with its content and buttons.
package com.kakao.sdk.template.model

data class FeedTemplate(val content: Content, val buttons: List<Button>? = null)

data class Content(val title: String?, val imageUrl: String?, val link: Link, val description: String? = null)

data class Button(val title: String?, val link: Link)

data class Link(val webUrl: String? = null, val mobileWebUrl: String? = null)
