// Branches of ActionDispatcher's id switch (type) for another version's screens: no file of this tree builds ActionDispatcher with these ids,
// and they name classes this tree lacks. Moved verbatim out of ActionDispatcher.kt.
// Moved ids: 1, 3, else.
package chat.bubble

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.belvivia.BelviViaViewModel
import app.extension.repeatOnCreated
import app.feed.item.CardContainer
import app.attachment.ActionItem
import app.listing.SoundEffectAdapter
import app.listing.SoundListItem
import app.main.LaunchTitleEmitter
import app.purchased.PurchasedItem
import app.report.item.ListItem
import app.report.ui.ReportPickerFragment
import app.report.ui.ReportPickerNotifyCoroutine
import app.report.ui.ReportPickerSelectedCoroutine
import editchapter.sound.AddFavoriteAction
import editchapter.sound.RemoveFavoriteAction
import app.title3.TitleInput
import com.fenterio.common.model.OpenRankSetsType
import com.fenterio.edit_chapter.sub.sound.ui.BaseSoundEffectFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.my.ui.MyPurchasedFragment
import functions.TernaryFunction
import kotlinx.coroutines.launch
import picker.PickerBottomSheet

            /**
             * A tapped purchased item hands its inner item to LaunchTitleEmitter as a NormalInput,
             * launched in the view model's scope so the work ends only when the view model is
             * cleared.
             */
            1 -> {
                p1 as PurchasedItem
                val viewModel = (fragment as MyPurchasedFragment).viewModel
                viewModel.viewModelScope.launch(
                    block = LaunchTitleEmitter(viewModel, TitleInput.NormalInput(p1.item), null)
                )
            }

            3 -> {
                p1 as ListItem
                (fragment as ReportPickerFragment).apply {
                    // Tapping the item already chosen changes nothing, so it is never unmarked by
                    // a second tap.
                    if (selected != p1) {
                        // On the first pick selected is null, so no previous item is unmarked.
                        selected?.let {
                            it.isSelected = false
                            // Runs before the reassignment below, so the notify coroutine still
                            // receives the old item, not p1.
                            repeatOnCreated(ReportPickerNotifyCoroutine(null, selected, this))
                        }
                        // Recorded before the selected coroutine starts, so that coroutine sees p1
                        // as the current choice.
                        selected = p1
                        repeatOnCreated(ReportPickerSelectedCoroutine(null, p1, this))
                    }
                }
            }

            else -> {
                p1 as SoundListItem
                // p2 is an ItemAction constant's name; a null p2 does nothing, and valueOf throws
                // IllegalArgumentException for a name that matches no constant.
                if (p2 != null) {
                    val action = SoundEffectAdapter.ItemAction.valueOf(p2)
                    // Only audio rows react; any other SoundListItem kind is ignored even with a
                    // valid action.
                    if (p1 is SoundListItem.AudioItem) {
                        (fragment as BaseSoundEffectFragment).let {
                            when (action) {
                                SoundEffectAdapter.ItemAction.SELECT -> it.viewModel2.select(p1)
                                SoundEffectAdapter.ItemAction.DESELECT -> it.viewModel2.deselect(p1)
                                // binding!! throws if the fragment's view is gone when a play
                                // action arrives.
                                SoundEffectAdapter.ItemAction.PLAY_ITEM -> it.playerHolder.value.play(
                                    it.binding!!.root.context, BaseSoundEffectFragment.SoundItemWrapper(
                                        p1
                                    )
                                )
                                // Stop clears the shared player instead of pausing it, so the item
                                // must be played again from the start.
                                SoundEffectAdapter.ItemAction.STOP_ITEM -> it.playerHolder.value.clear()
                                // Favourite changes run in the view model's scope, so they finish
                                // even if the fragment's view is destroyed.
                                SoundEffectAdapter.ItemAction.FAVORITE -> it.viewModel2.let { viewModel ->
                                    viewModel.viewModelScope.launch(block = AddFavoriteAction(null, viewModel, p1))
                                }
                                SoundEffectAdapter.ItemAction.UNFAVORITE -> it.viewModel2.let { viewModel ->
                                    viewModel.viewModelScope.launch(block = RemoveFavoriteAction(null, viewModel, p1))
                                }
                            }
                        }
                    }
                }
            }
