/*
 * Writes a count into one of the explore view model's three tab counters.
 */
package explore

class TabCountSetter(private val tabIndex: Int, private val viewModel: ExploreViewModel, private val count: Int) {
    fun set() {
        // Index 0, 1 and 2 feed the counters that tabCount shows for CHARACTER, UNIVERSE and
        // SCENE. Any other index changes nothing.
        when (tabIndex) {
            0 -> viewModel.recentCount.value = count
            1 -> viewModel.starredCount.value = count
            2 -> viewModel.allCount.value = count
        }
    }
}
