package app.censorship

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base for the censorship edit texts: holds the view's component manager, and [inject] sets
 * the injected members once, through the view component.
 */
abstract class InjectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), GeneratedComponentManagerHolder {

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    override fun componentManager(): ViewComponentManager =
        componentManager ?: ViewComponentManager(this, false).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as CensorshipViewInjector).injectCensorshipView(this as CensorshipEditTextBase)
        }
    }
}
