// Branches of SwitchSupplier's id switch (kind) for another version's screens: no file of this tree builds SwitchSupplier with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SwitchSupplier.kt.
// Moved ids: 5, 10, 11, 12, 13, 16, 18, else, 0, 8, 19, 15.
package app.ui.callbacks

import adapter.DelegateAdapter
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.aimodel.AiModelAdapter
import app.aimodel.click.ModelClickCallback
import app.chatbot.edit_messages.EditMessagesRoutine
import app.delegate.ItemClickListener
import app.delegate.TypefaceLoader
import app.gallery.GalleryImageAdapter
import app.gallery.click.ImageClickCallback
import app.page.PageController
import app.page.PageControllerListener
import app.section.SectionController
import app.section.SectionControllerListener
import app.alvilor.CharacterAdapter
import app.alvilor.create.CharacterClickCallback
import com.fenterio.chatbot.aiRefModel.AiRefModelPageFragment
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment
import kotlinx.coroutines.launch
import app.extension.getSafeAreaInsets
import app.flow.asReadOnly
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.read.ReadViewModel
import androidx.lifecycle.viewModelScope
import app.chatbot.detail2.ToggleLikeRoutine
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment

            /**
             * Id 5 returns a DelegateAdapter with a single AiModelAdapter delegate. A row click
             * goes from AiModelAdapter to ItemClickListener to ModelClickCallback(fragment, 1),
             * which reaches the fragment passed as target.
             */
            5 -> {
                // The diff callback comes from AdapterItem.diffCallbackReverse(), as in id 18. Id
                // 10 passes none, so its DelegateAdapter uses the one-argument constructor.
                val diffCallback = AdapterItem.diffCallbackReverse()
                val fragment = target as AiRefModelPageFragment
                val clickCallback = ModelClickCallback(fragment, 1)
                val listener = ItemClickListener(clickCallback)
                val delegate = AiModelAdapter(listener)
                DelegateAdapter(delegate, diffCallback)
            }

            /**
             * Id 10 wires CharacterAdapter clicks through ItemClickListener to
             * CharacterClickCallback with kind 1 on the target fragment.
             */
            10 -> {
                val fragment = target as CreateAlviLorFromCharacterFragment
                val clickCallback = CharacterClickCallback(fragment, 1)
                val listener = ItemClickListener(clickCallback)
                val delegate = CharacterAdapter(listener)
                DelegateAdapter(delegate)
            }

            /**
             * Ids 11 and 12 only wrap the target controller in its matching listener type and
             * return that new listener.
             */
            11 -> PageControllerListener(target as PageController)

            12 -> SectionControllerListener(target as SectionController)

            /**
             * Id 13 builds a Typeface from the loader's font resource and style. A null context
             * makes loader.context!! throw; that exception, like any failure in getFont or
             * Typeface.create, is caught and the branch returns null, so callers must handle a
             * null Typeface.
             */
            13 -> {
                val loader = target as TypefaceLoader
                try {
                    Typeface.create(ResourcesCompat.getFont(loader.context!!, loader.fontRes), loader.style)
                } catch (e: Exception) {
                    null
                }
            }

            /**
             * Id 16 starts EditMessagesRoutine in the fragment's lifecycleScope, so the routine is
             * cancelled with that lifecycle. The branch returns Unit at once without waiting for
             * it.
             */
            16 -> {
                val fragment = target as ChatBotEditMessagesFragment
                fragment.lifecycleScope.launch(block = EditMessagesRoutine(fragment, null))
                Unit
            }

            /**
             * Id 18 builds the gallery adapter the same way as id 5, but its clicks go to
             * ImageClickCallback with kind 2.
             */
            18 -> {
                val diffCallback = AdapterItem.diffCallbackReverse()
                val fragment = target as GalleryImageFragment
                val clickCallback = ImageClickCallback(fragment, 2)
                val listener = ItemClickListener(clickCallback)
                val delegate = GalleryImageAdapter(listener)
                DelegateAdapter(delegate, diffCallback)
            }

            else -> {
                // Every id without its own branch lands here and casts target to
                // SoundEffectListFragment, so a target of another type throws ClassCastException.
                // The inner adapter starts with an empty list.
                val fragment = target as SoundEffectListFragment
                fragment.SoundEffectAdapter(emptyList())
            }

            /**
             * Ids 0 and 8 call getSafeAreaInsets only for its effect and discard whatever it
             * returns.
             */
            0 -> {
                (target as CommentListFragment).getSafeAreaInsets()
                Unit
            }

            8 -> {
                (target as ReplyListFragment).getSafeAreaInsets()
                Unit
            }

            /**
             * Id 19 returns readState.items passed through asReadOnly, not the state itself.
             */
            19 -> (target as ReadViewModel).readState.items.asReadOnly()

            /**
             * Id 15 launches ToggleLikeRoutine in the view model's viewModelScope. It is therefore
             * tied to the view model's life, not the fragment's view, and stops only when the view
             * model is cleared.
             */
            15 -> {
                val viewModel = (target as ChatBotCharacterDetailFragment).viewModel
                viewModel.viewModelScope.launch(block = ToggleLikeRoutine(viewModel))
                Unit
            }
