// ResultDispatcher's tab titles (onConfigureTab, kind 4) for another version's sound-effect screen: the only file that
// builds ResultDispatcher with kind 4 is app/fragment/FragmentActionSwitchA (left out: no file builds it), and
// SoundEffectListFragment.pagerAdapter stands in no version of the tree (the screen titles its own tabs). Moved verbatim.
package lanvelin

import com.fenterio.R
import app.listing.ListItem
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment

        // Target must be a SoundEffectListFragment.
        target as SoundEffectListFragment
        val name =
            when (position) {
                // Tab 0 is a fixed label with no category behind it.
                0 -> {
                    target.getString(R.string.all_sounds)
                }

                else -> {
                    val adapter = target.pagerAdapter
                    // Other tabs read the category at the same index. A missing or non-category
                    // entry leaves the tab title null.
                    val category =
                        adapter.categories.getOrNull(position) as ListItem.Category?

                    category?.name
                }
            }

        tab.setText(name)
