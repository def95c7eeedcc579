/*
 * Loads one chapter for reading and reports each outcome as an Event2 on eventFlow2. load fetches
 * the chapter, then its audios, then its images through ChapterUseCase, unwrapping each with
 * getOrThrow so the first failure skips the rest. It then builds a copy of the chapter holding
 * those images and audios. showPurchase emits ShowPurchase directly or checks the purchase by
 * titleId, depending on hasEmail().
 */
package canread

import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import app.extension.getCurrentLocale
import app.extension.isTrue
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.ChapterBundle
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CanReadViewModel(
    private val titleId: String,
    private val chapterId: String,
    private val chapterUseCase: ChapterUseCase
) : BaseViewModel(null) {

    sealed class Event2 {
        class Loaded(val bundle: ChapterBundle.Read) : Event2()
        object ShowPurchase : Event2()
        class PurchaseCompleted : Event2()

        class Blocked(
            val error: ServerErrorInfo.Detail
        ) : Event2()

        class LoadFailed : Event2()
    }

    val eventFlow2 = MutableSharedFlow<Event2>()

    fun load() {
        viewModelScope.launch {
            emit(
                withProgressDefaults {
                    // runCatching turns an exception thrown by any of the three fetches into a
                    // failed Result, which the onFailure block below routes.
                    runCatching {
                        val language = app.getCurrentLocale().language
                        val chapter =
                            chapterUseCase.fetchChapter(chapterId, language, hasEmail()).getOrThrow()
                        // Null audios become an empty list, as null images do below, so Loaded
                        // never carries a null list.
                        val audios = chapterUseCase.fetchAudios(hasEmail(), chapterId).getOrThrow().audios ?: arrayListOf()
                        val images = chapterUseCase.fetchImages(hasEmail(), chapterId).getOrThrow().images
                        ChapterBundle.Read(
                            chapter = chapter.copy(images = images ?: arrayListOf(), audios = audios)
                        )
                    }
                },
                eventFlow2
            ) {
                Event2.Loaded(it)
            }.onFailure {
                // Only a ServerError whose errorCode reports isBlocked() gives Blocked; every
                // other failure, including non-server exceptions, gives LoadFailed.
                if (it is ServerError && it.errorCode?.isBlocked() == true) {
                    eventFlow2.emit(Event2.Blocked(ServerErrorInfo.Detail(it)))
                } else {
                    eventFlow2.emit(Event2.LoadFailed())
                }
            }
        }
    }

    fun showPurchase() {
        viewModelScope.launch {
            // Both false and null from hasEmail() take this branch, which emits ShowPurchase
            // without any network call.
            if (hasEmail().isTrue().not()) {
                eventFlow2.emit(Event2.ShowPurchase)
            } else {
                emit(withProgressDefaults { chapterUseCase.checkPurchase(titleId) }, eventFlow2) {
                    it.lastUsedAt
                    Event2.PurchaseCompleted()
                }
            }
        }
    }
}
