package app.explore

/**
 * The explore list's image filter, picked in the explore setting sheet (ExploreSettingBinding's
 * filter options) and sent as multiImageOrder. [value] is what the list queries send; ALL sends
 * no filter.
 */
enum class CharacterFilter(val value: String?) {
    ALL(null),
    ASC("asc"),
    DESC("desc"),
    NONE("none"),
}
