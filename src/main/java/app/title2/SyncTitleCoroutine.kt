/*
 * Loads a title's details for the selected chapter inside a progress wrapper and copies the fields
 * into the view model's live data and state holders. On success it also loads user state when the
 * user id is valid, and emits LoadSuccess only on a forced refresh. On failure it reports server
 * errors, except keyword censorship ones, and separately emits a network error on timeout.
 */
package app.title2

import app.extension.isNetworkTimeout
import app.extension.isTrue
import app.title2.TitleViewModel.Action
import com.fenterio.common.model.CompactTitle
import com.fenterio.domain.ServerError
import livedata.update
import lanvelin.findTranslation

suspend fun TitleViewModel.syncTitle(forceRefresh: Boolean) {
    // Returns without fetching anything when no chapter is selected.
    val characters = selectedChapterFlow.state.value ?: return

    val result = withProgress {
        // syncTitleRead runs first, inside the same progress block as the details fetch.
        syncTitleRead()
        title2TitleUseCase.fetchTitleDetails(
            accountRepository.currentAccount().id,
            characters,
            isCurrentUserIdValid()
        )
    }

    result.onSuccess { title2 ->
        compactTitle = title2
        coverImageLive.update(title2?.coverImage?.path)
        titleLive.update(title2?.title)
        summaryLive.update(title2?.description?.trim())
        genreLive.update(title2?.status?.code)
        statusLive.update(title2?.status?.translationKey)
        ratingLive.update(title2?.numStars)
        publisherLive.update(title2?.numTaps)
        updatedAtLive.update(title2?.user?.username)
        createdAtLive.update(title2?.user?.writername)
        setState(saleTypeState, title2?.type)
        setState(purchaseFlag, title2?.salesConfiguration)
        title2?.categories?.let { categories ->
            artistLive.update(categories.mapNotNull {
                it.categoryNames.findTranslation()?.name
            })
        }

        setState(chapterState, title2?.firstPublishedChapterId)

        // Tag names are replaced only when tags exist and asStoryTagItem returns non-null, so a
        // missing list keeps the previous names.
        val number = title2?.tags?.let {
            CompactTitle.Tag.asStoryTagItem(it)?.map {
                it.tag.name
            }
        }
        if (number != null) {
            tagNamesState.value = number
        }

        unlockState.value = title2?.salesConfiguration?.salesConfigurationType

        if (isCurrentUserIdValid()) {
            loadUserState()
        }
        if (forceRefresh) {
            actionFlow.emit(Action.LoadSuccess)
        }
    }

    result.onFailure { error ->
        handleServerError(result) {
            // Keyword censorship errors are not reported as a generic server error
            if (error is ServerError && !error.errorCode?.isKeywordCensorshipDetected.isTrue()) {
                actionFlow.emit(Action.ShowServerError())
            }
        }
    }

    // A timeout failure passes through both failure blocks, so it also reaches handleServerError.
    result.onFailure { error ->
        if (error.isNetworkTimeout()) {
            actionFlow.emit(Action.ShowNetworkError(true))
        }
    }
}
