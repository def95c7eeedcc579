/*
 * Exposes AutoCleanupDelegateKt.a as a function value taking a Closeable.
 */
package ui.dialog

import com.facebook.common.closeables.AutoCleanupDelegateKt
import java.io.Closeable

val autoCleanupAction = { closeable: Closeable -> AutoCleanupDelegateKt.a(closeable) }
