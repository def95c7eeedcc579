// Branches of ThunkDispatcher's id switch (kind) for another version's screens: no file of this tree builds ThunkDispatcher with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ThunkDispatcher.kt.
// Moved ids: 13, 17, 18, 19, else, 0, 14, 1, 11, 12.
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
import androidx.lifecycle.lifecycleScope
import app.databinding.ChatScreenBinding
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.comment.CommentListFragment.Refresher
import com.fenterio.signing.sign_in.ui.SignInFragment
import extensions.asBool
import extensions.finishApp
import extensions.launchInLifecycle
import app.extension.navigateBack
import app.signin.SignInResult
import app.signin.SignInSource
import app.ui.callbacks.ItemActionHandler
import androidx.lifecycle.viewModelScope
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import kotlinx.coroutines.launch
import app.ui.callbacks.ItemClickHandler
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.explore.ui.ExplorePageFragment
import app.chat.message.ContentHelper
import explorepage.ExploreCallbacks
import adapter.PagingAdapter

            /**
             * Id 13 calls the target fragment's inner PersonaAdapter constructor and returns the
             * new adapter.
             */
            13 -> {
                (target as UpdatePersonaFragment).PersonaAdapter()
            }

            /**
             * Id 17 hands readerState.content to StateFactory.create and returns the result.
             */
            17 -> {
                StateFactory.create((target as ReadViewModel).readerState.content)
            }

            /**
             * Id 18 packs two values into InjectionParameters in a fixed order: the chapter bundle
             * at index 0 and the bubbleProcessorModels snapshot at index 1.
             */
            18 -> {
                val fragment = target as ReadFragment<*>
                // The chapter bundle is null when the fragment has no arguments or no
                // ChapterBundle in them. Null is still stored at index 0, so the list always keeps
                // two entries.
                val chapterBundle = fragment.arguments?.getParcelableCompat(ChapterBundle::class)
                InjectionParameters(
                    arrayListOf<Any?>(
                        chapterBundle,
                        fragment.sharedViewModel.value.bubbleProcessorModels.snapshot
                    )
                )
            }

            /**
             * Id 19 asks the top-up screen to reload and returns Unit.
             */
            19 -> {
                (target as ShampooTopUp).reload()
                Unit
            }

            else -> {
                // Ids without a branch fall here and return the SoundEffectNavigation.Args from
                // the fragment's arguments, or null when the fragment has no arguments.
                val fragment = target as SoundEffectListFragment
                fragment.arguments?.getParcelableCompat(SoundEffectNavigation.Args::class)
            }

            /**
             * Id 0 builds a Refresher on the view lifecycle scope rather than the fragment's own,
             * so its work stops when the view is destroyed. fragment.binding!! throws if this runs
             * while no view binding exists.
             */
            0 -> {
                val fragment = target as CommentListFragment
                val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
                val binding = fragment.binding!! as ChatScreenBinding
                Refresher(fragment, lifecycleScope, binding.recyclerView)
            }

            /**
             * Id 14 handles back on the sign-in screen according to the sign-in source. LATEST
             * needs two presses to quit, PARENT reports a failed sign-in and goes back, and any
             * other source does nothing.
             */
            14 -> {
                val fragmentView = target as SignInFragment
                when (fragmentView.viewModel.signInSource.state.value) {
                    SignInSource.LATEST -> {
                        val isShown = fragmentView.snackbar?.isShown
                        // With the snackbar already on screen the activity is closed
                        if (isShown.asBool()) {
                            fragmentView.activity?.finishApp()
                        } else {
                            // The first press only shows the quit snackbar, launched within the
                            // fragment's lifecycle. The app is finished only on a press made while
                            // that snackbar is visible.
                            fragmentView.launchInLifecycle {
                                fragmentView.showQuitSnackbar()
                            }
                        }
                    }
                    SignInSource.PARENT -> {
                        // The listener hears of the failed sign-in before navigateBack runs. With
                        // no listener set, only the navigation happens.
                        fragmentView.resultListener?.onSignInResult(false, SignInResult(false), false)
                        fragmentView.navigateBack()
                    }
                    else -> {}
                }
                Unit
            }

            /**
             * Id 1 reads the titleId and chapterId strings from the arguments. Each is null when
             * the arguments or that key are missing, and both are passed to
             * ItemActionHandler.create as they are.
             */
            1 -> {
                val fragment = target as CanReadFragment
                val titleId = fragment.arguments?.getString("titleId")
                ItemActionHandler.create(titleId, fragment.arguments?.getString("chapterId"))
            }

            /**
             * Id 11 runs toggleBookmark in viewModelScope and returns Unit before the toggle
             * finishes.
             */
            11 -> {
                val viewModel = (target as ChatBotUniverseDetailFragment).viewModel
                viewModel.viewModelScope.launch {
                    viewModel.toggleBookmark()
                }
                Unit
            }

            /**
             * Id 12 returns a PagingAdapter whose click chain runs ExploreCallbacks(fragment, 0),
             * then ItemClickHandler, then ContentHelper, sharing the reverse diff callback used
             * elsewhere.
             */
            12 -> {
                val diffCallback = AdapterItem.diffCallbackReverse()
                val helper = ContentHelper(ItemClickHandler(ExploreCallbacks(target as ExplorePageFragment, 0)))
                PagingAdapter(helper, diffCallback)
            }
