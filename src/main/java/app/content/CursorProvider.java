/*
 * Returns a Cursor for a given content Uri; ContentRepository holds one.
 */
package app.content;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    abstract Cursor query(Uri uri);
}
