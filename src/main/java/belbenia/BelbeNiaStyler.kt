/*
 * Renders markdown image nodes as loading-drawable spans and fills them from an asynchronous image
 * request. The two configure hooks install the span factory and the DrawableLoader. load and
 * cancel on the loader are the per-drawable entry points. beforeSetText and afterSetText detach
 * and reattach the view's drawable callbacks around each text change. The loader's pendingTargets
 * map is shared by load, cancel and the target callbacks, and a finished load delivers its
 * drawable only while its entry is still there.
 */
package belbenia

import com.fenterio.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import app.common.CornerTransformation
import com.bumptech.glide.request.target.c_2
import imageload.transition.ImageTransition
import imageload.util.CallbackExecutors
import java.util.HashMap
import kotlin.jvm.internal.F_2
import markdown.codeblock.ImageLoadListener
import markdown.core.MarkdownConfig
import markdown.core.MarkdownPluginBase
import markdown.core.SpanFactoryRegistry
import markdown.image.LoadingDrawable
import markdown.image.LoadingDrawableLoader
import markdown.image.LoadingDrawableScheduler
import markdown.image.LoadingDrawableSpan
import markdown.image.LoadingImageSpanFactory
import markdown.image.SchedulerAttachListener
import markdown.loader.ImageLoadConfig
import markdown.node.ImageNode

class BelbeNiaStyler(resourceLoader: ImageLoadConfig) : MarkdownPluginBase() {
    @JvmField
    val loader: DrawableLoader = DrawableLoader(resourceLoader)

    override fun beforeSetText(view: AppCompatTextView, markdown: SpannableStringBuilder) {
        LoadingDrawableScheduler.unschedule(view)
    }

    override fun afterSetText(view: AppCompatTextView) {
        // The text hash from the previous pass is kept in a view tag; when it matches the current
        // text, callbacks are taken as already attached and nothing is redone.
        val currentHash = view.getTag(R.id.markwon_drawables_scheduler_last_text_value) as Int?
        val markdownHash = view.text.hashCode()

        if (currentHash != null && currentHash == markdownHash) return

        // Stored before the span check, so text without image spans is also remembered and skipped
        // next time.
        view.setTag(R.id.markwon_drawables_scheduler_last_text_value, markdownHash)

        val spans: Array<LoadingDrawableSpan>? = LoadingDrawableScheduler.extractSpans(view)
        if (spans.isNullOrEmpty()) return

        // The attach-state listener is added once per view; its tag marks it as present, so
        // repeated text changes don't stack listeners.
        if (view.getTag(R.id.markwon_drawables_scheduler) == null) {
            val listener = SchedulerAttachListener(view)
            view.addOnAttachStateChangeListener(listener)
            view.setTag(R.id.markwon_drawables_scheduler, listener)
        }

        val invalidator = LoadingDrawableScheduler.Invalidator(view)

        for (span in spans) {
            val drawable = span.drawable
            // Each drawable gets its callback with the view, the invalidator shared by this text's
            // spans, and its bounds as they are now.
            drawable.attachCallback(LoadingDrawableScheduler.DrawableCallback(view, invalidator, drawable.getBounds()))
        }
    }

    override fun configureSpansFactory(builder: SpanFactoryRegistry.Builder) {
        builder.register(ImageNode::class.java, LoadingImageSpanFactory())
    }

    override fun configureConfiguration(builder: MarkdownConfig.Builder) {
        builder.drawableLoader = loader
    }

    class DrawableLoader(resourceLoader: ImageLoadConfig) : LoadingDrawableLoader() {
        @JvmField
        val contextHolder: ImageLoadConfig = resourceLoader
        @JvmField
        val pendingTargets = HashMap<LoadingDrawable, DrawableTarget>(2)

        override fun cancel(drawable: LoadingDrawable) {
            // Nothing pending means nothing to cancel; removing first keeps this target's later
            // callbacks from setting a result.
            val target = pendingTargets.remove(drawable) ?: return
            val ctx = contextHolder.context as Context
            com.bumptech.glide.c_2.b(ctx).c(ctx).e(target)
        }

        override fun load(drawable: LoadingDrawable) {
            val target = DrawableTarget(drawable)
            // Registered before the request starts, so a callback that arrives at once still finds
            // its entry.
            pendingTargets[drawable] = target

            val context = contextHolder.context as Context
            val factory = contextHolder.placeholder
            val placeholderOption = ImageLoadListener(contextHolder)
            // The request is built from the drawable's destination, the config's placeholder cast
            // to Drawable, an ImageLoadListener over the same config, and a CornerTransformation.
            val request = com.bumptech.glide.c_2.b(context).c(context)
                .g(drawable.destination)
                .j(factory as Drawable)
                .L(placeholderOption)
                .X()
                .G(CornerTransformation(F_2.a(5)))
                .g()
            request.R(target, null, request, CallbackExecutors.direct)
        }

        inner class DrawableTarget(@JvmField val outDrawable: LoadingDrawable) : c_2(0) {

            /**
             * Placeholders leave pendingTargets untouched, so the load stays pending, and they are
             * used only while outDrawable has a callback. Empty bounds become the intrinsic size:
             * a 48x48 placeholder with 0x0 bounds gets 0,0,48,48.
             */
            override fun onLoadStarted(placeholder: Drawable?) {
                placeholder?.let {
                    if (outDrawable.getCallback() != null) {
                        val b = it.getBounds()
                        if (b.isEmpty()) {
                            it.setBounds(0, 0, it.getIntrinsicWidth(), it.getIntrinsicHeight())
                        }
                        outDrawable.setResult(it)
                    }
                }
            }

            /**
             * remove runs first in the condition, so the entry is dropped even when the error
             * drawable is null or there is no callback.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (pendingTargets.remove(outDrawable) != null && errorDrawable != null && outDrawable.getCallback() != null) {
                    val b = errorDrawable.getBounds()
                    if (b.isEmpty()) {
                        errorDrawable.setBounds(0, 0, errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight())
                    }
                    outDrawable.setResult(errorDrawable)
                }
            }

            /**
             * A resource that is not a Drawable throws here. Otherwise it is sized and set only if
             * this call removed a pending entry and outDrawable still has a callback.
             */
            override fun onResourceReady(resource: Any, transition: ImageTransition?) {
                val drawable = resource as Drawable
                if (pendingTargets.remove(outDrawable) != null && outDrawable.getCallback() != null) {
                    val b = drawable.getBounds()
                    if (b.isEmpty()) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                    }
                    outDrawable.setResult(drawable)
                }
            }

            /**
             * Detaches the current result from its callback, drops it and zeroes outDrawable's
             * bounds; with no callback or no result nothing changes.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                if (outDrawable.getCallback() != null) {
                    val currentDrawable = outDrawable.result
                    if (currentDrawable != null) {
                        currentDrawable.setCallback(null)
                        outDrawable.result = null
                        outDrawable.setBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }
}
