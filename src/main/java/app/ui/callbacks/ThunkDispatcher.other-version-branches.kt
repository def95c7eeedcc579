// Branches of ThunkDispatcher's id switch (kind) for another version's screens: no file of this tree builds ThunkDispatcher with these ids,
// and they name classes this tree lacks. Moved verbatim out of ThunkDispatcher.kt.
// Moved ids: 13, 17, 18, 19, else.
package app.ui.callbacks

import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.common.model.ChapterBundle
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment
import com.fenterio.read.ReadViewModel
import com.fenterio.read.ui.ReadFragment
import com.fenterio.topup.shampoo.ShampooTopUp
import extensions.getParcelableCompat
import injection.InjectionParameters
import soundlist.SoundEffectNavigation
import state.StateFactory

            13 -> {
                (target as UpdatePersonaFragment).PersonaAdapter()
            }

            17 -> {
                StateFactory.create((target as ReadViewModel).readerState.content)
            }

            18 -> {
                val fragment = target as ReadFragment<*>
                val chapterBundle = fragment.arguments?.getParcelableCompat(ChapterBundle::class)
                // The order is fixed: the chapter bundle first, then the snapshot. The bundle is
                // null when the fragment has no arguments.
                InjectionParameters(
                    arrayListOf<Any?>(
                        chapterBundle,
                        fragment.sharedViewModel.value.bubbleProcessorModels.snapshot
                    )
                )
            }

            19 -> {
                (target as ShampooTopUp).reload()
                Unit
            }

            else -> {
                val fragment = target as SoundEffectListFragment
                fragment.arguments?.getParcelableCompat(SoundEffectNavigation.Args::class)
            }
