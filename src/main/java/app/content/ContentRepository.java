/*
 * Bundles what content queries work with: an item list, a CursorProvider that queries by Uri, a
 * ContentStore and a ContentResolver. All are set once in the constructor.
 */
package app.content;

import logging.ContentStore;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ContentRepository {
    public final ArrayList items;
    public final CursorProvider cursorProvider;
    public final ContentStore store;
    public final ContentResolver resolver;

    public ContentRepository(ArrayList items, CursorProvider cursorProvider, ContentStore store, ContentResolver resolver) {
        this.cursorProvider = cursorProvider;
        this.store = store;
        this.resolver = resolver;
        this.items = items;
    }
}
