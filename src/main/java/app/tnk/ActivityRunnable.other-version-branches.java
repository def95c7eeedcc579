// Branches of ActivityRunnable's id switch (this.type) for another version's screens: no file of this tree builds ActivityRunnable with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ActivityRunnable.java.
// Moved ids: 2, 3.
package app.tnk;

import io.sentry.T_2;
import io.sentry.i1_2;
import io.sentry.protocol.r_2;

            case 2:
                i1_2 owner = (i1_2) this.target;
                // The timeout is read from owner.f() when the task runs, not when it is
                // constructed.
                long shutdownTimeoutMillis = owner.f().getShutdownTimeoutMillis();
                ((T_2) this.extra).a(shutdownTimeoutMillis);
                return;

            case 3:
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                r_2 replay = (r_2) this.extra;
                cache.m(replay, "replay.json");
                return;
