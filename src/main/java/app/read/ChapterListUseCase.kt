package app.read

import api.PreferenceStore

/**
 * The reader's text-size step, kept in the preference store (ChapterListViewModel reads it once,
 * the text-size sheet saves the step the seek bar picks).
 */
class ChapterListUseCase(val repository: PreferenceStore)
