package app.censorship

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.alvilor.listeners.BindingTextWatcher
import app.usecase.CensorshipUseCase
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme
import com.fenterio.core.model.common.CensorshipObject
import javax.inject.Inject

/**
 * Base class for all censorship-aware EditText implementations.
 *
 * Provides shared behavior for:
 * - Censorship detection
 * - Error state management
 * - Theme-based color schemes
 * - Listener registration (OnCensorshipCheckListener, OnCensorshipDetectedListener)
 * - Property accessors (text, hint, maxLength, etc.)
 * - IME options management
 *
 * Subclasses must implement:
 * - [binding] - ViewDataBinding for layout
 * - [editText] - Direct reference to underlying EditText widget
 * - [setBindingData] - Apply data to layout
 * - [setBindingText] - Apply text to layout
 * - [setBindingTheme] - Apply theme to layout
 * - [setBindingError] - Apply error state to layout
 * - [onInitialized] - Final setup step
 */
abstract class CensorshipEditTextBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : InjectableView(context, attrs, defStyleAttr), CensorshipComponent {

    /**
     * CoroutineScope tied to the component's lifecycle.
     * Used for launching censorship detection jobs.
     */
    override var scope: LifecycleCoroutineScope? = null

    /**
     * Injected use case
     */
    @Inject
    override lateinit var censorshipUseCase: CensorshipUseCase

    /**
     * Holds the component's tag and listeners.
     */
    override val listenerManager: CensorshipListenerManager = CensorshipListenerManager()

    /**
     * Observable data class for binding updates
     */
    var _data = CensorshipEditTextData()

    /**
     * Holds the binding instance - to be set by subclasses
     */
    abstract val binding: ViewDataBinding

    /**
     * Provides direct access to the underlying EditText widget.
     * Subclasses must implement this to enable direct manipulation of the text field.
     */
    abstract val editText: EditText

    /**
     * Flag to control whether the maximum length limit should be enforced.
     * Default is false.
     */
    var lengthLimit: Boolean = false
        set(value) {
            // Equal values are skipped, so the data is not rebuilt and the EditText filters are
            // not replaced.
            if (field != value) {
                field = value
                updateData(_data.copy(isLengthLimit = value))
                applyMaxLength()
            }
        }

    /**
     * Maximum length for the text input.
     * When null, no limit is applied.
     */
    var maxLength: Int? = null
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(maxLength = value))
                applyMaxLength()
            }
        }

    /**
     * Error state for the EditText. Pushed to the binding when it changes.
     */
    var hasError: Boolean = false
        set(value) {
            // setBindingError runs only on an actual change, never for a repeated value.
            if (field != value) {
                field = value
                // Update binding
                setBindingError(value)
            }
        }

    /**
     * When in Adult Mode (Sukebe), system error state should be ignored.
     */
    var adultMode: Boolean = false
        set(value) {
            // There is no equality check here. Setting true always clears the error. Setting false
            // leaves hasError unchanged.
            field = value
            if (value) {
                // Clear any existing error state when entering Adult Mode
                // This ensures violation states are not visible in Adult Mode
                hasError = false
            }
        }

    /**
     * Theme for color scheme selection.
     */
    var theme: CensorshipEditTextTheme? = null
        set(value) {
            if (field != value) {
                field = value
                setBindingTheme(value)
            }
        }

    /**
     * IME action to display
     */
    var imeOptions: Int = EditorInfo.IME_ACTION_DONE
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(imeOptions = value))
            }
        }

    /**
     * Whether to show the optional visible maxLength count display
     */
    var visibleMaxLength: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(visibleMaxLength = value))
            }
        }

    /**
     * Hint to display when field is empty
     */
    var hint: String? = null
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(hint = value))
            }
        }

    /**
     * Input type for the text field
     */
    open var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(inputType = value))
            }
        }

    /**
     * Maximum number of lines
     */
    open var maxLines: Int = 1
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(maxLines = value))
            }
        }

    /**
     * Text alignment/gravity
     */
    open var textGravity: Int = Gravity.NO_GRAVITY
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(gravity = value))
            }
        }

    /**
     * Minimum height
     */
    var minHeight: Int? = null
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(minHeight = value))
            }
        }

    /**
     * Scrollbar visibility
     */
    open var scrollbars: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updateData(_data.copy(scrollbars = value))
            }
        }

    /**
     * _text holds the last value passed to setText. Typed input does not update it, while text
     * reads the widget directly.
     */
    var _text: String? = null
    /**
     * This reads the live widget content, so a censorship check sees what the user typed, not
     * _text.
     */
    override val text: String?
        get() = editText.text?.toString()

    /**
     * Returns the listener that receives check-only results.
     */
    override fun getCensorshipCheckListener(): ((CensorshipObject) -> Unit)? = listenerManager.checkListener

    /**
     * Returns the listener that receives detection results.
     */
    override fun getCensorshipDetectedListener(): ((CensorshipObject) -> Unit)? = listenerManager.detectedListener

    /**
     * Registers the listener that receives check-only results.
     */
    override fun setOnCensorshipCheckListener(listener: ((CensorshipObject) -> Unit)?) {
        listenerManager.checkListener = listener
    }

    /**
     * Registers the listener that receives detection results.
     */
    override fun setOnCensorshipDetectedListener(listener: ((CensorshipObject) -> Unit)?) {
        listenerManager.detectedListener = listener
    }

    var onFocusOutListener: (() -> Unit)? = null
        private set
    var onTextChangedListener: ((String) -> Unit)? = null
        private set

    init {
        // Inject dependencies early
        inject()

        // Runs after inject so censorshipUseCase is set before any watcher or focus listener can
        // start a check.
        setupWatcherAndListeners()
    }

    /**
     * Both branches run the same setup once: immediately if already attached, otherwise on the
     * first attach.
     */
    private fun setupWatcherAndListeners() {
        // Resolve LifecycleOwner and Scope now if attached, otherwise once attached
        if (isAttachedToWindow) {
            // The scope is tied to the view's lifecycle owner.
            scope = findViewTreeLifecycleOwner()?.lifecycleScope
            val currentTag = listenerManager.tag
            if (currentTag.isNullOrBlank()) {
                // The hash code fallback gives results a non-blank tag when no tag was set before
                // setup.
                listenerManager.tag = hashCode().toString()
            }

            editText.addTextChangedListener(BindingTextWatcher(this, 1))
            editText.setOnFocusChangeListener(CensorshipFocusListener(this))

            onReady()
            // Initial update
            updateData(_data)
            // Filters are applied here so lengthLimit and maxLength values set before attach take
            // effect.
            applyMaxLength()
            onInitialized()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first so the setup runs only once, even if the view is detached and
                    // attached again.
                    removeOnAttachStateChangeListener(this)
                    // The scope is tied to the view's lifecycle owner.
                    scope = v.findViewTreeLifecycleOwner()?.lifecycleScope
                    val currentTag = listenerManager.tag
                    if (currentTag.isNullOrBlank()) {
                        listenerManager.tag = this@CensorshipEditTextBase.hashCode().toString()
                    }

                    editText.addTextChangedListener(BindingTextWatcher(this@CensorshipEditTextBase, 1))
                    editText.setOnFocusChangeListener(CensorshipFocusListener(this@CensorshipEditTextBase))

                    onReady()
                    // Initial update
                    updateData(_data)
                    applyMaxLength()
                    onInitialized()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * Optional hook called when the view is ready.
     */
    open fun onReady() {}

    /**
     * Optional hook receiving a focus state; does nothing by default.
     */
    open fun onFocusStateChanged(hasFocus: Boolean) {}

    /**
     * Called after initial setup and watchers are attached.
     */
    abstract fun onInitialized()

    /**
     * Applies the current [maxLength] to the underlying EditText filters.
     * Only applies if [lengthLimit] is true and [maxLength] is defined and not negative.
     */
    fun applyMaxLength() {
        val currentMax = maxLength
        // Example: lengthLimit true and maxLength 20 allows 20 characters. If lengthLimit is false
        // or maxLength is null or negative, the array is empty.
        val inputFilters = if (lengthLimit && currentMax != null && currentMax >= 0) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(currentMax))
        } else {
            arrayOf<InputFilter>()
        }
        // This replaces the whole filter array, so any filters set on the EditText elsewhere are
        // removed.
        editText.filters = inputFilters
    }

    /**
     * Removes a text watcher from the underlying EditText.
     */
    fun removeTextWatcher(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
    }

    /**
     * Clears focus from the underlying EditText.
     */
    fun clearEditFocus() {
        editText.clearFocus()
    }

    /**
     * Registers a listener that fires when the EditText loses focus.
     */
    fun setOnFocusOutListener(listener: (() -> Unit)?) {
        onFocusOutListener = listener
    }

    /**
     * Registers a listener that fires whenever the text in the EditText changes.
     */
    fun setOnTextChangedListener(listener: ((String) -> Unit)?) {
        onTextChangedListener = listener
    }

    /**
     * Runs a censorship check unless in adult mode.
     */
    override fun checkCensorship() {
        // In adult mode no detection runs and the detected listener is not called.
        if (adultMode) return
        // checkError false and isCheckOnly false: hasError is untouched, and only the detected
        // listener receives the result.
        CensorshipComponent.CensorshipChecker.run { this@CensorshipEditTextBase.checkCensorship(false, false) }
    }

    /**
     * Sets the error state unless in adult mode
     */
    override fun setError(error: Boolean) {
        // Ignored in adult mode so hasError stays false after adultMode cleared it.
        if (adultMode) return
        hasError = error
    }

    /**
     * Updates the data and refreshes the binding
     */
    fun updateData(newData: CensorshipEditTextData) {
        // _data is replaced before the binding update, so later copy calls build on the value just
        // pushed.
        _data = newData
        setBindingData(newData)
    }

    /**
     * Updates the binding with current data
     */
    abstract fun setBindingData(data: CensorshipEditTextData)

    /**
     * Sets the text in the EditText.
     *
     * The EditText widget is only updated when its content actually differs,
     * to avoid interfering with the user's editing session and cursor.
     *
     * @param value The text to set in the EditText
     */
    open fun setText(value: String?) {
        // This compares against _text, not the widget. Passing the last set value again is skipped
        // even if the user has edited the field since.
        if (_text != value) {
            _text = value
            setBindingText(value)

            // Only update the EditText widget if the text value actually differs.
            if (editText.text?.toString() != value) {
                // selectionEnd is -1 when there is no selection, and the clamp below turns that
                // into 0.
                val start = editText.selectionEnd
                editText.setText(value ?: "")
                val newLength = value?.length ?: 0

                // Keep the cursor position, clamped to the new text
                if (start > newLength) {
                    editText.setSelection(newLength)
                } else {
                    editText.setSelection(if (start < 0) 0 else start)
                }
            }
        }
    }

    abstract fun setBindingText(text: String?)

    /**
     * Updates the theme in the binding
     */
    abstract fun setBindingTheme(theme: CensorshipEditTextTheme?)

    /**
     * Updates the error state in the binding
     */
    abstract fun setBindingError(error: Boolean)
}
