/*
 * View helpers for margins in dp, visibility, keyboard, debounced clicks, a snackbar with a custom
 * layout, and suspending until a view's height is known. Margin helpers cast layoutParams and
 * throw ClassCastException when the parent supplies another type; reassigning layoutParams
 * requests a new layout.
 */
@file:JvmName("ViewExtKt")

package app.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.core.model.common.Image
import com.google.android.material.snackbar.Snackbar
import eightbitlab.com.blurview.BlurView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun View.setStartMarginByState(isTablet: Boolean?) {
    // 40 dp on tablets, otherwise 16 dp; a null isTablet goes through isTrue() like any other
    // value.
    val sizeAdjust = if (isTablet.isTrue()) 40 else 16
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        marginStart = sizeAdjust.dp
        layoutParams = this
    }
}

fun View.setEndMarginByState(isTablet: Boolean?) {
    val sizeAdjust = if (isTablet.isTrue()) 40 else 16
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        marginEnd = sizeAdjust.dp
        layoutParams = this
    }
}

fun View.setInvisible(isInvisible: Boolean) {
    // INVISIBLE keeps the view's space; setVisible uses GONE, which frees it.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.setSelectedIfPresent(isSelected: Boolean?) {
    // Null leaves the selection state as it is.
    isSelected?.let { setSelected(it) }
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun LottieAnimationView.setImage(image: Image?) {
    // A null image keeps the current animation.
    image?.let { setAnimationFromUrl(it.path, it.originalFileName) }
}

fun ConstraintLayout.setBackgroundRes(isRounded: Boolean) {
    setBackgroundResource(if (isRounded) 2131231197 else 2131231196)
}

fun View.setBackgroundTint(bgColor: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, bgColor)
}

fun View.setDebouncedClickListener(debounceMillis: Long? = null, action: (View) -> Any?) {
    // A null debounceMillis means 500 ms.
    setOnClickListener(DebouncedClickListener(debounceMillis ?: 500L) { action(it) })
}

/** The same listener in the form that names the view first, as the adapters and binders call it. */
@JvmName("setDebouncedClickListenerOn")
fun setDebouncedClickListener(view: View, debounceMillis: Long? = null, block: (View) -> Any?) {
    view.setDebouncedClickListener(debounceMillis) { block(it) }
}

fun BlurView.setBlurTarget(target: ConstraintLayout) {
    val blurSetup = setupWith(target)
    // A transparent clear drawable and a radius of 5.
    blurSetup.setFrameClearDrawable(ColorDrawable(0))
    blurSetup.setBlurRadius(5.0f)
}

/**
 * Arguments are in dp, and null leaves that side alone. verticalMargin and horizontalMargin are
 * applied last, so they win: topMargin 8 with verticalMargin 4 gives a top margin of 4 dp.
 */
fun View.setMargins(topMargin: Int?, bottomMargin: Int?, startMargin: Int?, endMargin: Int?, verticalMargin: Int?, horizontalMargin: Int?) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin?.let { this.topMargin = it.dp }
        bottomMargin?.let { this.bottomMargin = it.dp }
        startMargin?.let { this.marginStart = it.dp }
        endMargin?.let { this.marginEnd = it.dp }
        verticalMargin?.let {
            this.topMargin = it.dp
            this.bottomMargin = it.dp
        }
        horizontalMargin?.let {
            this.marginStart = it.dp
            this.marginEnd = it.dp
        }
        layoutParams = this
    }
}

/**
 * Height is in raw pixels with no dp conversion, and a view without layout params is left alone;
 * setLayoutWidth works the same way.
 */
fun View.setLayoutHeight(height: Int) {
    layoutParams?.let { params ->
        params.height = height
        layoutParams = params
    }
}

fun View.setLayoutWidth(width: Int) {
    layoutParams?.let { params ->
        params.width = width
        layoutParams = params
    }
}

fun View.hideKeyboard() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, 0)
}

/**
 * Inflates with this group's layout params but does not attach the view, so the caller adds it.
 */
fun ViewGroup.inflateView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

@SuppressLint("RestrictedApi")
fun View.showSnackbar(layoutResId: Int, duration: Int, setupLayout: ((Snackbar.SnackbarLayout, View) -> Unit)?): Snackbar? {
    // Returns null for a detached view, and also when Snackbar.make throws
    // IllegalArgumentException.
    if (!isAttachedToWindow) return null
    return try {
        val snackbar = Snackbar.make(this, "", duration)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Clears the default text and action views so only the inflated layout shows.
        snackbarLayout.removeAllViews()
        val inflatedView = LayoutInflater.from(snackbar.context).inflate(layoutResId, snackbarLayout, false)

        (inflatedView as? ViewGroup)?.children?.forEach {
            // Each direct child dismisses the snackbar on click with no debounce; setupLayout runs
            // afterwards and can replace these listeners.
            it.setDebouncedClickListener(0L) { snackbar.dismiss() }
        }

        setupLayout?.invoke(snackbarLayout, inflatedView)

        snackbarLayout.addView(inflatedView)
        // Transparent, so only the inflated layout's own background shows.
        snackbarLayout.setBackgroundColor(0)
        snackbarLayout.setDebouncedClickListener(0L) { snackbar.dismiss() }

        snackbar.show()
        snackbar
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Resumes at once when the view is already laid out, otherwise at the next layout pass through
 * LayoutHeightListener; the height is in pixels.
 */
suspend fun View.awaitLayoutHeight(): Int = suspendCoroutine { continuation ->
    if (isLaidOut && !isLayoutRequested) {
        continuation.resume(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, height.toFloat(), context.resources.displayMetrics).toInt()
        )
    } else {
        val listener = LayoutHeightListener(continuation, this)
        addOnLayoutChangeListener(listener)
    }
}
