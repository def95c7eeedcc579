/*
 * Pushes one Unit signal into the explore view model's child pager events.
 */
package explore

class ChildPagerEmitter(private val viewModel: ExploreViewModel) {
    suspend fun emit() {
        viewModel.childPagerEvents.emit(Unit)
    }
}
