/*
 * Packs many small deferred actions into one callable object. Each instance holds a target and a
 * kind number. invoke casts the target to the type that kind expects, then either runs a side
 * effect and returns Unit, or builds and returns an object such as an adapter, paging source,
 * sequencer or parameter holder. Target and kind must be paired correctly: a mismatched target
 * only fails, with ClassCastException, when invoke runs, not at construction.
 */
package app.ui.callbacks

import android.app.job.JobScheduler
import android.os.Build
import android.view.View
import android.webkit.JsResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.blocklist.character.BlockedCharacterPager
import app.blocklist.character.CharacterBlockViewModel
import cache.BundleCache
import app.ui.callbacks.ItemClickHandler
import com.fenterio.R
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.post.PostListViewModel
import com.fenterio.main.explore.ui.ExplorePageFragment
import com.fenterio.read.ReadViewModel
import com.fenterio.read.ui.ReadActivity
import com.fenterio.title.ui.TitleDetailFragment
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.basic.AdDetailWebView
import com.tnkfactory.ad.basic.TnkCpsMyDialog
import app.click.CommentAdapter
import injection.InjectionParameters
import jobs.JobSchedulerHelper
import jobs.JobSchedulers
import kotlinx.coroutines.launch
import adapter.PagingAdapter
import app.ui.actions.PostPagingSource
import app.content2.ContentSequencer
import chatbot.scene.detail.ChatBotSceneDetailViewModel
import scenes.SceneDetailCallbacks
import chatbot.scene.detail.AlviLorPagingSource
import editchapter.sound.CategoryPagingSource
import editchapter.sound.SoundEffectViewModel
import titledetail.TitleDetailCallbacks
import app.title3.TitleChapterHelper
import work.WorkScheduling
import work.WorkerInfo

/**
 * Both properties are fixed at construction and read on every call, so repeated invokes repeat the
 * side effect or build a fresh object each time.
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Each branch's last expression is the result; side-effect branches end in Unit so the
        // caller still gets a value.
        return when (kind) {

            0 -> {
                val fragment = target as CommentListFragment
                // The click listener wraps a CallbackDispatcher built around the same fragment
                // with kind 0, so item clicks lead back into this fragment.
                val listener = ItemClickHandler(CallbackDispatcher(fragment, 0))
                // The login state is read once and passed as a value when the adapter is created.
                val isLoggedIn = fragment.viewModel.isLoggedIn()
                CommentAdapter(listener, isLoggedIn)
            }

            1 -> {
                AdListViewImpl.a(target as AdListViewImpl)
            }

            2 -> {
                AdDetailWebView.WebChromeClientClass.c(target as JsResult)
            }

            3 -> {
                TnkCpsMyDialog.a(target as TnkCpsMyDialog)
            }

            4 -> {
                val history = (target as ChatBotViewModel).history
                // The index is reset and the entries are cleared, leaving the history empty with
                // its position at the start.
                history.index = 0
                history.entries.clear()
                Unit
            }

            5 -> {
                val fragment = target as ChatBotSceneDetailFragment
                // Copy the current scene with the latest counter value in its statistics
                val scene = fragment.viewModel.sceneFlow.state.value?.copy(
                    statistics = fragment.viewModel.sceneFlow.state.value?.statistics?.copy(
                        counter = fragment.viewModel.counter.state.value
                    )
                )
                val persona = fragment.viewModel.personaFlow.state.value
                val params = ChatBotDetailCommonFragment.ChatRoomParams(scene = scene, alviLor = persona)
                // Signed-in users get the chat room opened in a coroutine on the fragment's
                // lifecycleScope, which is cancelled when that lifecycle is destroyed; others get
                // a sign-in prompt whose callback is SceneDetailCallbacks with kind 1.
                if (fragment.viewModel.isLoggedIn()) {
                    fragment.lifecycleScope.launch {
                        fragment.openCustomChatRoom(params)
                    }
                } else {
                    fragment.showSignInPrompt(true, onSignedIn = SceneDetailCallbacks(fragment, 1))
                }
                // Runs on both paths, and may run before the launched coroutine does, so the
                // persona view is hidden at once.
                fragment.setAlviLorVisible(false)
                Unit
            }

            6 -> {
                AlviLorPagingSource(target as ChatBotSceneDetailViewModel)
            }

            7 -> {
                PostPagingSource(target as PostListViewModel)
            }

            8 -> {
                (target as BaseInformationFragment).updateViews()
                Unit
            }

            9 -> {
                (target as DetailedInformationFragment).requireParentFragment()
            }

            // findViewById returns null when no view with this id exists under the target.
            10 -> {
                (target as View).findViewById<View>(R.id.img)
            }

            11 -> {
                (target as ExplorePageFragment).requireParentFragment()
            }

            12 -> {
                // Cancels all pending jobs, resets the scheduled state and schedules the work again
                val workerInfo = target as WorkerInfo
                val context = workerInfo.context
                // Only the work-scheduler cancellation is limited to API 34 and above; the
                // JobScheduler cleanup below runs on every level.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.getWorkScheduler(context).cancelAll()
                }
                // The cast is to a nullable type, so a missing service is passed on as null rather
                // than throwing here.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
                // A null or empty list skips the loop; otherwise each pending job is cancelled by
                // its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        JobSchedulerHelper.cancelJob(jobScheduler, info.id)
                    }
                }
                val workDatabase = workerInfo.workDatabase
                workDatabase.f().y()
                // Scheduling comes after all cancellations and the database call, so it works from
                // the cleared state.
                WorkScheduling.schedule(workerInfo.configuration, workDatabase, workerInfo.schedulers)
                Unit
            }

            13 -> {
                ProducerSequenceFactory.g(target as ProducerSequenceFactory)
            }

            14 -> {
                val viewModel = (target as ChatBotCharacterDetailFragment).viewModel
                // toggleBookmark runs in viewModelScope, so it is not tied to the fragment and is
                // cancelled only when the view model is cleared; invoke returns before it
                // finishes.
                viewModel.viewModelScope.launch {
                    viewModel.toggleBookmark()
                }
                Unit
            }

            15 -> {
                val fragment = target as TitleDetailFragment
                // Chapter item clicks reach the fragment through TitleDetailCallbacks with kind 0.
                val listener = ItemClickHandler(TitleDetailCallbacks(fragment, 0))
                val helper = TitleChapterHelper(listener)
                PagingAdapter(helper)
            }

            16 -> {
                val viewModel = (target as ChatBotSceneIntroductionFragment).viewModel
                // As with the bookmark branch, the like toggle is launched in viewModelScope and
                // invoke does not wait for it.
                viewModel.viewModelScope.launch {
                    viewModel.toggleLike()
                }
                Unit
            }

            17 -> {
                val model = target as ReadViewModel
                val scope = model.viewModelScope
                // ContentCallback is an inner class of the model, so callbacks from the sequencer
                // are bound to this same model instance.
                val callback = model.ContentCallback()
                val characterItems = model.characterItems
                val chapterBundle = model.chapterBundle
                ContentSequencer(scope, chapterBundle, callback, characterItems)
            }

            18 -> {
                val activity = target as ReadActivity
                // A missing extra counts as false, so the state path is the default.
                val largeContract = activity.intent.getBooleanExtra("LargeContractInputSize", false)

                // Large inputs are taken from the shared cache instead of the intent
                val parameters = try {
                    if (largeContract) {
                        InjectionParameters(arrayListOf<Any?>(BundleCache.entries["contractInput"]))
                    } else {
                        InjectionParameters(arrayListOf<Any?>(activity.privateState.value))
                    }
                } catch (ex: Exception) {
                    // Any exception from either path falls back to the cache entry; an exception
                    // thrown inside this catch is not handled here.
                    InjectionParameters(arrayListOf<Any?>(BundleCache.entries["contractInput"]))
                }
                parameters
            }

            19 -> {
                CategoryPagingSource(target as SoundEffectViewModel)
            }

            else -> {
                // Every kind not listed above, negative numbers and values from 20 up included,
                // builds this pager.
                BlockedCharacterPager(target as CharacterBlockViewModel)
            }

        }
    }
}
