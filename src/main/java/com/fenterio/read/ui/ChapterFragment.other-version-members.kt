// Another version's pieces of ChapterFragment, moved verbatim: they name members no file holds
// (ChapterSharedViewModel, ReadScreenBinding.appSettings/Tracker, startSlideAnimation, requestContinueChapter,
// fetchChapterEvents, reportSender/ReportTarget.Chapter2, isShowedSignInDialog, stopTimer, autoPlayer,
// launcherEvent, onChildDialogDismissed, NoticeDialog/findActivity) or handle ChapterViewModel events no file
// sends (ChapterRestricted, Previous/NextChapterUnavailable, ChapterSucceeded). Text only; left out of the build.
package com.fenterio.read.ui

/*
    private val sharedViewModel: ChapterSharedViewModel by sharedViewModel()


// ----
        appSettings.pending = Tracker()

// ----
        subtitleText.onClick { startSlideAnimation() }

// ----
        emptyState.iconPlay.onClick { viewModel.requestContinueChapter() }
        viewModel.fetchChapterEvents()

// ----
                // A restricted chapter resets the reader to the top.
                ReadState.ChapterRestricted -> readViewModel.readerState.position = 0
                ReadState.PreviousChapterUnavailable -> showNotice { viewModel.startLoading() }
                // Confirming the notice at the last chapter only records progress.
                ReadState.NextChapterUnavailable -> showNotice { saveHistory() }

// ----
                ReadState.ChapterSucceeded -> {
                    if (viewModel.isAuthenticated()) {
                        val target = readArgs?.let {
                            ReportTarget.Chapter2(it.titleId, it.chapterId, it.chapterName)
                        }
                        if (target != null) {
                            reportSender.send(target, null)
                        }
                    } else {
                        // The collector can suspend, so after 100 ms it posts
                        // RequestAuthentication to the same state flow, where the branch below
                        // handles it.
                        delay(100)
                        viewModel.sendEvent(viewModel.state, ReadState.RequestAuthentication)
                    }
                    // Clearing ready keeps onChildDialogDismissed from posting ChapterSucceeded
                    // again.
                    viewModel.ready = false
                }

// ----
                    isShowedSignInDialog = true
                    // The timer and auto-play stop before the sign-in dialog opens. Dismissing the
                    // dialog restarts loading.
                    stopTimer()
                    readViewModel.pauseAutoPlay("dialog")
                    autoPlayer.stop()
                    showSignInDialog(true, onDismiss = { viewModel.startLoading() })
                }

// ----
        launcherEvent.collectStatic(owner) { }

// ----
    override fun onChildDialogDismissed(dialogFragment: DialogFragment) {
        super.onChildDialogDismissed(dialogFragment)
        // Only picker dismissals repost ChapterSucceeded, and only while ready is still set.
        if (dialogFragment is PickerBottomSheet<*> && viewModel.ready) {
            viewModel.sendEvent(viewModel.state, ReadState.ChapterSucceeded)
        }
    }


// ----
    private fun showNotice(onConfirm: () -> Unit) {
        // Does nothing while the fragment is detached.
        context?.let {
            // The cast expects Hilt's fragment context wrapper and throws ClassCastException for
            // any other context.
            NoticeDialog.show((it as ViewComponentManager.FragmentContextWrapper).findActivity()) {
                onConfirm()
            }
        }
    }
*/
