/*
 * Exposes an editor's hint, text, length label and over-limit flag as LiveData. The last two are
 * derived from text, so every edit refreshes both, and a null starting text begins as an empty
 * string.
 */
package app.texteditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenterio.common.component.BaseViewModel

class TextEditorViewModel(
    private val textEditor:TextEditor
):BaseViewModel()
{
    val textHint: MutableLiveData<Int> = MutableLiveData(textEditor.hintResId)
    val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    val text: MutableLiveData<String?> = MutableLiveData<String?>(textEditor.text.orEmpty())

    val textLength: LiveData<String> = text.map{ "${it?.length}" }
    /**
     * The limit is exclusive: with a limit of 100, a 100-character text gives false and a
     * 101-character text gives true.
     */
    val isOverMaxLength: LiveData<Boolean> = text.map{ (it?.length ?: 0) > textEditor.maxLength }
}
