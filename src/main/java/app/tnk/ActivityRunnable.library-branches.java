// A served library's own lambda bodies merged into ActivityRunnable's id switch (this.type); the library runs its own copy.
// Moved verbatim out of ActivityRunnable.java.
// Moved ids: 0, 1.
package app.tnk;

import android.content.Context;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.rwd.api.ServiceTask;

            case 0: {
                ServiceCallback callback = (ServiceCallback)this.target;
                ServiceTask.a(callback, (Context) this.extra);
                return;
            }

            case 1: {
                AccessTokenAppIdPair pair = (AccessTokenAppIdPair) this.target;
                SessionEventsState state = (SessionEventsState) this.extra;
                AppEventQueue.d(pair, state);
                return;
            }
