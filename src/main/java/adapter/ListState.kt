package adapter

/**
 * What a feed row hands its screen when tapped. [Link] opens the row's target: [type] "deeplink"
 * or "url", [value] the link itself.
 */
sealed class ListState {
    data class Link(val type: String?, val value: String?) : ListState()
}
