// Branches of TaskRunnable's id switch (this.taskKind) for another version's screens: no file of this tree builds TaskRunnable with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of TaskRunnable.java.
// Moved ids: 2, 3.
package callbacks;

import com.google.firebase.concurrent.g_2;
import com.google.firebase.concurrent.h_2;
import com.google.firebase.concurrent.i_2$a;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

            case 2:
                // The casts follow the four-argument constructor: third is the h_2, second the
                // callback and first the command.
                h_2 service = (h_2) third;
                service.getClass();
                Object callback = (i_2$a) second;
                Runnable command = (Runnable) first;
                g_2 task = new g_2(0, command, callback);
                service.a.execute(task);
                break;

            case 3:
                CrashlyticsCore.k((CrashlyticsCore) third, (String) second, (String) first);
                break;
