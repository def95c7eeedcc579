/*
 * Copies the stored read-sync flag into isReadSync, but only when hasEmail() reports true.
 */
package app.my.library

import app.extension.isTrue
import app.logging.AppLogger
import com.fenterio.main.my.MyViewModel

internal fun checkReadSyncCoroutine(model: MyViewModel) {
    AppLogger.e("check-read-sync")

    if (model.hasEmail().isTrue()) {
        model.isReadSync.value = model.userState.readSync
    }

}
