// Branches of SearchClickListener's id switch (this.kind) for another version's screens: no file of this tree builds SearchClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of SearchClickListener.java.
// Moved ids: 2.
package app.dispatch2;

import android.text.Editable;
import android.widget.EditText;
import screens.ReviewPagingSource;

            case 2:
                ReviewPagingSource reviewPagingSource = (ReviewPagingSource) obj;
                EditText editText = reviewPagingSource.searchInput;
                // When no search field is bound, the click does nothing, not even a refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable is skipped, but the source is still refreshed, so results
                    // reload with whatever text remains.
                    if (text != null) {
                        text.clear();
                    }
                    reviewPagingSource.refresh();
                    return;
                }
                return;
