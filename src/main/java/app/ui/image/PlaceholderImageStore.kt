package app.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.AsyncDrawableScheduler
import android.text.Spanned

/**
 * Loads the images of a message's markdown with Glide. [placeholder] shows while an image loads;
 * [onStartDisplay] is told what starts to show: true for the placeholder, false for the loaded
 * image (markdown.codeblock.CodeBlockPlugin sizes the placeholder small and the image to the
 * width).
 */
class PlaceholderImageStore(
    context: Context,
    private val placeholder: Drawable?,
    private val onStartDisplay: (Boolean) -> Unit,
) : AsyncDrawableLoader() {

    private val requests = Glide.with(context)
    private val targets = HashMap<AsyncDrawable, CustomTarget<Drawable>>()
    private val main = Handler(Looper.getMainLooper())

    override fun load(drawable: AsyncDrawable) {
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A drawable that was cancelled or detached meanwhile takes no result.
                if (targets.remove(drawable) != null && drawable.isAttached) {
                    onStartDisplay(false)
                    drawable.setResult(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                targets.remove(drawable)
            }
        }
        targets[drawable] = target
        requests.load(drawable.destination).into(target)
    }

    override fun cancel(drawable: AsyncDrawable) {
        targets.remove(drawable)?.let { target -> main.post { requests.clear(target) } }
    }

    override fun placeholder(drawable: AsyncDrawable): Drawable? {
        if (placeholder != null) onStartDisplay(true)
        return placeholder
    }

    /** The markwon plugin that loads a message's images through [store]. */
    class ImagesPlugin(private val store: PlaceholderImageStore) : AbstractMarkwonPlugin() {
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            builder.asyncDrawableLoader(store)
        }

        override fun beforeSetText(textView: TextView, markdown: Spanned) {
            AsyncDrawableScheduler.unschedule(textView)
        }

        override fun afterSetText(textView: TextView) {
            AsyncDrawableScheduler.schedule(textView)
        }
    }
}
