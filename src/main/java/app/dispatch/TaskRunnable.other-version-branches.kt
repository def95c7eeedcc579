// Branches of TaskRunnable's id switch (kind) for another version's screens: no file of this tree builds TaskRunnable with these ids,
// and they name classes this tree lacks. Moved verbatim out of TaskRunnable.kt.
// Moved ids: 2.
package app.dispatch

import ids.IdTarget
import logging.Logger2
import java.util.UUID

            // second must be a non-null UUID. It is passed on in its string form.
            2 -> Logger2.handleId(
                first as IdTarget,
                (second as UUID).toString()
            )
