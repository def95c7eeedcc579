package app.explore

/**
 * The explore list's order, picked in the explore setting sheet (ExploreSettingBinding's sort
 * options). [value] is what the list queries send; NONE sends no order.
 */
enum class ExploreOrder(val value: String?) {
    NONE(null),
    REVIEWS("reviews"),
    PLAYED("played"),
    LIKED("liked"),
}
