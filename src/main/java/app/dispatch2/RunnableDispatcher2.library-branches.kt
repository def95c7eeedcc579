// Branches of RunnableDispatcher2's id switch whose bodies are AndroidX ComponentActivity's report-fully-drawn runnable (3), Material's SideSheetBehavior settle runnable (4), Crashlytics' UserMetadata (5), Firebase Messaging's shared-preferences queue sync (6) and Sentry's Android lifecycle (7): a served library's own lambdas, which no file of the
// tree builds RunnableDispatcher2 for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 3, 4, 5, 6, 7. Also moved (below): 0, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.dispatch2

import androidx.activity.ComponentActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.u_2
import io.sentry.android.core.b
import com.tnkfactory.ad.basic.AdDetailWebView

            3 -> ComponentActivity.j(target as ComponentActivity)
            4 -> {
                val thisRef = target as SideSheetBehavior.d_2
                thisRef.b = false
                val behavior = thisRef.`this$0`
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.g()) {
                    thisRef.a(thisRef.a)
                } else if (behavior.h == 2) {
                    behavior.x(thisRef.a)
                }
            }
            5 -> UserMetadata.a(target as UserMetadata)
            6 -> {
                val thisRef = target as u_2
                // The whole rewrite holds the lock on the same collection it iterates, so it
                // cannot change mid-loop. Each entry is followed by c, so the stored string ends
                // with a trailing separator. commit() writes synchronously, unlike apply().
                synchronized(thisRef.d) {
                    val editor = thisRef.a.edit()
                    val key = thisRef.b
                    val builder = StringBuilder()
                    for (item in thisRef.d) {
                        builder.append(item)
                        builder.append(thisRef.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            7 -> ((target as b).a.a).e()

            0 -> AdDetailWebView.a(target as AdDetailWebView)
