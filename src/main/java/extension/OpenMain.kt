package extension

import android.content.Intent
import androidx.fragment.app.Fragment
import com.fenterio.main.ui.MainActivity

/**
 * Opens the main screen with the intent [block] fills (the bubble-chat tab hands a launcher's
 * result extras on this way). Does nothing while the fragment has no context.
 */
fun Fragment.openMain(block: Intent.() -> Unit = {}) {
    val context = context ?: return
    startActivity(Intent(context, MainActivity::class.java).apply(block))
}
