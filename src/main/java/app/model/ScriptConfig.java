/*
 * Config record tying info, item groups, a holder and a name together in final fields; the nested
 * Builder keeps the same four values in mutable public fields, with items as a raw ArrayList.
 */
package app.model;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ScriptConfig {

    public static final int NONE;

    public final Info info;
    public final List<ItemGroup> items;
    public final ItemHolder type;
    public final String name;

    static {
        NONE = 0;
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }

    public ScriptConfig(Info info, List<ItemGroup> items, ItemHolder type, String name) {
        this.info = info;
        this.items = items;
        this.type = type;
        this.name = name;
    }

    public static final class Builder {

        public Info info;
        public ArrayList items;
        public ItemHolder type;
        public String name;
    }
}
