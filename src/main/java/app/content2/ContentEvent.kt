package app.content2

/**
 * None of these is a data class. Object variants are single instances, and the class variants
 * compare by reference.
 */
sealed class ContentEvent {
    object Stop : ContentEvent()

    object Pause : ContentEvent()

    object Resume : ContentEvent()

    class TextContent(
        val text: String?,
    ) : ContentEvent()

    class AudioContent(
        val path: String?,
        val duration: Double?,
    ) : ContentEvent()

    object Start : ContentEvent()

    object Finish : ContentEvent()

    object Retry : ContentEvent()

    /** Stepping back a page: the view rewinds, clears its rows and hides its action, then idles. */
    object Rewind : ContentEvent()

    object Clear : ContentEvent()

    object HideAction : ContentEvent()

    object Idle : ContentEvent()

    /** No background entry precedes the position: the reader shows its default background. */
    object DefaultBackground : ContentEvent()

    class Note(val track: ContentItem?) : ContentEvent()
    class CachedContent(val url: String?, val cacheKey: String, val label: String?) : ContentEvent()
    class TypedContent(val contentType: BackgroundMusic) : ContentEvent()
    class Body2 (val track: ContentItem?) : ContentEvent()
    class Cover(val track: ContentItem?) : ContentEvent()
}
