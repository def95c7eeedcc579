// Branches of ViewClickListener's id switch (actionId) for another version's screens: no file of this tree builds ViewClickListener with these ids,
// and they name classes this tree lacks. Moved verbatim out of ViewClickListener.kt.
// Moved ids: 2.
package app.callbacks2

import app.dialog.DialogHost

            2 -> (target as DialogHost).dialog.dismiss()
