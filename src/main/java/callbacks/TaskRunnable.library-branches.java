// A served library's own lambda bodies merged into TaskRunnable's id switch (this.taskKind); the library runs its own copy.
// Moved verbatim out of TaskRunnable.java.
// Moved ids: 1, default.
package callbacks;

import android.content.Context;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import io.sentry.SentryLevel;

            case 1:
                OnDeviceProcessingManager.b((Context) first, (String) second, (String) third);
                break;

            // Any kind other than 0 to 3 runs firstArg as a Runnable. Every Throwable is caught,
            // so a failing task never reaches the caller.
            default:
                io.sentry.android.core.b sentryOwner = (io.sentry.android.core.b) third;
                sentryOwner.getClass();
                Runnable runnable = (Runnable) first;
                try {
                    runnable.run();
                    break;
                } catch (Throwable throwable) {
                    String taskName = (String) second;
                    // A warning is only logged when a task name was supplied in secondArg.
                    if (taskName != null) {
                        sentryOwner.b.getLogger().e(SentryLevel.WARNING, "Failed to execute " + taskName);
                        break;
                    }
                    break;
                }
