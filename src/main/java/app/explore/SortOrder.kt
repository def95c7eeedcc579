package app.explore

/**
 * The explore pages' list order (ExplorePageFragment maps the setting sheet's latest / recent
 * review / popular choices onto it); the paging sources send its name as the sort.
 */
enum class SortOrder {
    RECENTLY,
    WEEKLY,
    MONTHLY,
}
