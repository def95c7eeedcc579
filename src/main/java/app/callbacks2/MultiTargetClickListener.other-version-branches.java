// Branches of MultiTargetClickListener's id switch (this.kind) for another version's screens: no file of this tree builds MultiTargetClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of MultiTargetClickListener.java.
// Moved ids: default.
package app.callbacks2;

import com.facebook.internal.WebDialog;

            // Any kind above 5 goes to the dialog's static click handler.
            default:
                WebDialog.c((WebDialog) obj, view);
                return;
