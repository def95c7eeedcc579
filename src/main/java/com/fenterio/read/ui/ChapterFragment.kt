/*
 * Runs a chapter reader screen whose binding is wired to two view models: the screen's
 * ChapterViewModel, built from the serialized ChapterBundle.Read argument, and the inherited
 * readViewModel that holds reader state and auto-play. setupBinding applies the stored text size,
 * sets pull-to-refresh and the prev/next icons to chapter navigation, checks the neighbours of the
 * argument's chapter, then starts loading. observeState saves history and reacts to chapter
 * events. A loaded chapter opens a new reader activity and finishes this one, and login events
 * show the sign-in dialog. Back press waits for a history save before finishing the activity.
 */
package com.fenterio.read.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.read.ChapterViewModel
import app.read.ChapterViewModel.ChapterEvent
import app.read.model.AutoPlayMode
import app.read.scroll.ControlTextSizeBottomSheet
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterBundle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReadScreenBinding
import app.extension.collectOnStart
import app.extension.getDisplayMetrics
import app.extension.getSerializableArg
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener as onClick
import app.extension.bindViewModel as registerViewModel
import app.extension.setColorRes
import app.extension.setFullscreenTransparent
import app.extension.setLayoutHeight
import app.extension.getStatusBarHeight
import app.chatbot.flow.asEventFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.read.model.ImageSource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.read.ReadContract
import app.read.ReadViewModel2
import org.koin.core.parameter.parametersOf
import app.read.scroll.ChapterAnimatorListener

@AndroidEntryPoint
class ChapterFragment : Hilt_ChapterFragment<ReadScreenBinding>() {

    override val layoutId: Int = 2131558696

    /**
     * readArgs is passed as the view model's parameter, so arguments must already be set when
     * viewModel is first read, or it is built with null.
     */
    override val viewModel: ChapterViewModel by viewModel(parameters = { parametersOf(readArgs) })

    /**
     * Lazy and read once; null when there are no arguments or no ChapterBundle.Read in them.
     */
    val readArgs: ChapterBundle.Read? by lazy {
        arguments?.getSerializableArg(ChapterBundle.Read::class)
    }

    /**
     * These getters use binding!!, so they throw if called while no binding exists.
     */
    override fun getContentView(): View = binding!!.emptyState.root

    override fun getToolbar(): ToolbarLayout = binding!!.toolbar

    override fun getOverlayView(): FrameLayout = binding!!.loadingContainer

    override fun getBackgroundView(): FrameLayout = binding!!.contentContainer

    override fun getSwipeZone(): ConstraintLayout = binding!!.footerLayout

    override fun getNestedScrollView(): NestedScrollView = binding!!.scrollView

    override fun getIndicatorView(): View = binding!!.divider

    override fun getAutoPlayHint(): AppCompatTextView = binding!!.titleText

    override fun ReadScreenBinding.setupBinding() {
        // The screen's ChapterViewModel, not the binding's own viewModel (the ReadViewModel) the receiver would give.
        val viewModel = this@ChapterFragment.viewModel
        setViewModel(this@ChapterFragment.readViewModel)
        emptyState.setViewModel(this@ChapterFragment.viewModel)
        registerViewModel(viewModel)
        // The stored step is matched against ImageSource ordinals, so it follows the enum's
        // declaration order; a step of 2 selects the third entry.
        val fontSize = viewModel.useCase.localRepository.getControlTextSizeStep()
        // Falls back to SIZE_16 when the stored ordinal matches no entry.
        this@ChapterFragment.readViewModel.readerState.narrativeStyle =
            ImageSource.values().firstOrNull { it.ordinal == fontSize } ?: ImageSource.SIZE_16
        toolbar.title.setColorRes(2131101130)
        toolbar.backArrow.imageTintList = root.context.getColorStateList(2131101130)
        val color = root.context.getColorStateList(2131101130)
        backButton.imageTintList = color
        backButton.onClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        toolbar.doOnLayout {
            // With a 24px status bar and a 56px toolbar this gives 24*2+56=104, so the spinner
            // starts at 104px and ends at 204px.
            val toolbarHeight = root.context.getStatusBarHeight() * 2 + it.height
            refreshLayout.setProgressViewOffset(true, toolbarHeight, toolbarHeight + 100)
        }
        refreshLayout.apply {
            setOnRefreshListener {
                // The spinner is cleared at once because pulling down goes to the previous chapter
                // instead of reloading this one.
                refreshLayout.isRefreshing = false
                viewModel.moveToPreviousChapter()
            }
        }
        emptyState.iconMenu.onClick {
            // The sheet gets this fragment as its chapterHolder and is shown in the child fragment
            // manager.
            ControlTextSizeBottomSheet().apply { chapterHolder = this@ChapterFragment }.show(childFragmentManager, null)
        }
        // Neighbour checks run only when the argument carries a chapterId, and they run before
        // loading starts.
        if (readArgs?.chapterId != null) {
            viewModel.checkPreviousChapter(readArgs?.chapterId!!)
        }
        emptyState.iconPrev.onClick { viewModel.moveToPreviousChapter() }
        if (readArgs?.chapterId != null) {
            viewModel.checkNextChapter(readArgs?.chapterId!!)
        }
        emptyState.iconNext.onClick { viewModel.moveToNextChapter() }
        viewModel.startLoading()
        // The listener receives both this fragment and the binding.
        animationView.addAnimatorListener(ChapterAnimatorListener(this@ChapterFragment, this))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Every observeState call launches a history save job.
        saveHistory()
        viewModel.chapterEvents.asEventFlow().collectOnStart(owner) { event ->
            when (event) {
                is ChapterEvent.ChapterLoaded -> {
                    val chapter = event.chapter
                    // A ChapterLoaded event with a null chapter is ignored.
                    if (chapter != null) {
                        showChapter(chapter)
                    }
                }
                // Unlike the Loading case, this dialog gets no result callback, so loading is not
                // restarted afterwards.
                ChapterEvent.LoginRequired -> showSignInDialog(true)
                // Loading: signed out with no device fingerprint (ViewChapterContinuation2), so the reader asks for sign-in.
                ChapterEvent.Loading -> {
                    // Auto-play stops before the sign-in dialog opens; its result restarts loading.
                    readViewModel.updateAutoPlay(AutoPlayMode.Off)
                    showSignInDialog(true, onResult = { viewModel.startLoading() })
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // invokeOnCompletion runs however the save job ends, including failure or cancellation, so
        // the activity still finishes; activity is null once detached.
        handleBackPress { saveHistory().invokeOnCompletion { activity?.finish() } }
    }

    override fun onStart() {
        super.onStart()
        // Content draws under the status bar, so the toolbar gets a top padding equal to the
        // status bar height.
        requireActivity().setFullscreenTransparent()
        binding!!.toolbar.apply {
            val toolbarHeight = requireContext().getStatusBarHeight()
            setPadding(paddingLeft, toolbarHeight, paddingRight, paddingBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a 2400px-tall display the swipe zone becomes 600px high.
        getSwipeZone().setLayoutHeight(getDisplayMetrics().heightPixels / 4)
    }

    fun saveHistory(): Job {
        // Progress and position are captured before launch, so the saved values are those at call
        // time, while autoPlayEnabled is read when the coroutine runs.
        val progress = readViewModel.readerState.progress
        val position = readViewModel.readerState.position
        // Launched in the activity's lifecycleScope so the save can outlive this fragment; the
        // returned Job lets callers wait for it.
        return requireActivity().lifecycleScope.launch {
            viewModel.saveHistory(progress, position, readViewModel.autoPlayEnabled.value)
        }
    }

    private fun showChapter(chapter: Chapter) {
        // A reader shows one chapter (its ReadViewModel is built from that bundle), so the loaded
        // neighbour opens in a new reader with the same input, and this one closes.
        val activity = requireActivity()
        // ReadViewModel2 is obtained from the activity, and its input is copied with only the
        // chapter bundle replaced.
        val input = activity.getViewModel<ReadViewModel2>().readInput
        activity.startActivity(ReadContract(1).createIntent(activity, input.copy(chapterBundle = ChapterBundle.Read(chapter))))
        activity.finish()
    }
}
