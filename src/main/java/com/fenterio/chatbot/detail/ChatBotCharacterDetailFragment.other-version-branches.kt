// Branches of ChatBotCharacterDetailFragment's event switch for another version's view model: the live
// ChatBotCharacterDetailViewModel (app.chatbot.detail2, built by ViewModelFactoriesModule) sends ChatBotDetailViewModel.ViewEvent,
// which has no NotFound, ReviewUpdated, ShowReport or ShowGuide event, and no file sends them; ShowReport also calls a
// member no file holds (confirm). Moved verbatim out of observeState's `when (event)`.
package com.fenterio.chatbot.detail

        is Event.NotFound -> when (event) {
          is Event.NotFound.Deleted -> showEmptyPage(true)
        }
        is Event.ReviewUpdated -> {
          val adapter = reviewAdapter
          // The entry is null when the list is empty, no item has the id, or positionOf returns
          // -1; only then is the update skipped.
          val entry = if (adapter.currentList.isNotEmpty()) {
            val found = adapter.currentList.firstOrNull { it.id == event.reviewId }
            val position = adapter.positionOf(found)
            if (position != -1) position to found else null
          } else {
            null
          }
          if (entry != null) {
            val (position, found) = entry
            // The matched review is collapsed in place and passed as the change payload. A
            // non-Review match still notifies its position, with a null payload.
            val review = (found as? ReviewItem.ReviewEntry)?.apply { isExpendedVisible = false }
            adapter.notifyItemChanged(position, review)
          }
        }
        is Event.ShowReport -> {
          // The confirm callback captures this event so the view model receives the one shown.
          val onConfirm = { viewModel.confirm(event) }
          commonDialog = showAlertDialog {
            setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
          }
        }
        is Event.ShowGuide -> commonDialog = showAlertDialog {
          setPositiveButton(android.R.string.ok, null)
        }

// observeState's collector of viewModel.replies: the live ChatBotCharacterDetailViewModel has no replies flow, and no use
// case op of this screen loads the replies of a review (the reply screen, ChatBotReplyFragment, loads its own). Moved verbatim.
    viewModel.replies
      .onStart { replyAdapter.submitList(emptyList()) }
      .collectWithLifecycle(owner) { replyAdapter.submitList(it) }


// The multi-image gallery: its adapter member, its binding line and its load on LoadSuccess. Nothing loads the images in
// this tree: the view model has no loadMultiImages, and the paging source of the tree (MultiImagesPagingSource) calls a
// use case op no file holds (ChatBotUseCase.listPersonasPage) through app.paging.toFlow, which exists nowhere. Moved verbatim.
  val multiImageAdapter: BasePagingAdapter<MultiImageItem> by autoCleared { BasePagingAdapter(this) }
    recyclerView.adapter = multiImageAdapter
        // Multi images load only after the Loaded event.
        Event.LoadSuccess -> lifecycleScope.launch { viewModel.loadMultiImages() }
