/*
 * Named group of entries; the constructor stores the given list itself, so later changes the
 * caller makes to it show through items.
 */
package app.model;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {

    public static final int NONE;

    public final List<Entry> items;
    public final String name;

    static {
        NONE = 0;
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(String name, List<Entry> items) {
        this.name = name;
        this.items = items;
    }
}
