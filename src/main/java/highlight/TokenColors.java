/*
 * Builds a table from token type names to color ints when constructed. Several names share one
 * TokenColor object, so a single instance covers a group of types. ColorMap is a HashMap with a
 * bulk-put helper, TokenColor wraps one int, and equalsEither is a standalone string check.
 */
package highlight;

import java.util.HashMap;

public abstract class TokenColors {
    /**
     * The constructor fills this map. Because it is a public HashMap, later puts can add names or
     * replace entries.
     */
    public final ColorMap colorMap = new ColorMap();

    public TokenColors() {
        this.colorMap.putColor(-9404272, "comment", "prolog", "doctype", "cdata");
        this.colorMap.put("punctuation", new TokenColor(-6710887));
        this.colorMap.putColor(-6750123, "property", "tag", "boolean", "number", "constant", "symbol", "deleted");
        this.colorMap.putColor(-10053376, "selector", "attr-name", "string", "char", "builtin", "inserted");
        TokenColor tokenColor = new TokenColor(-6656454);
        this.colorMap.put("operator", tokenColor);
        this.colorMap.put("entity", tokenColor);
        this.colorMap.put("url", tokenColor);
        TokenColor tokenColor2 = new TokenColor(-16746582);
        this.colorMap.put("atrule", tokenColor2);
        this.colorMap.put("attr-value", tokenColor2);
        this.colorMap.put("keyword", tokenColor2);
        TokenColor tokenColor3 = new TokenColor(-2274712);
        this.colorMap.put("function", tokenColor3);
        this.colorMap.put("class-name", tokenColor3);
        TokenColor tokenColor4 = new TokenColor(-1140480);
        this.colorMap.put("regex", tokenColor4);
        this.colorMap.put("important", tokenColor4);
        this.colorMap.put("variable", tokenColor4);
    }

    public static final class ColorMap extends HashMap<String, TokenColor> {
        /**
         * Creates one TokenColor and stores it under every given name, so those names share that
         * instance. A repeated name keeps only the last put.
         */
        public final void putColor(int color, String... tokenTypes) {
            TokenColor tokenColor = new TokenColor(color);
            for (String tokenType : tokenTypes) {
                this.put(tokenType, tokenColor);
            }
        }
    }

    public static final class TokenColor {
        public final int color;

        public TokenColor(int color) {
            this.color = color;
        }
    }

    /**
     * Throws NullPointerException if value is null. A null first or second only makes that
     * comparison false.
     */
    public static boolean equalsEither(String value, String first, String second) {
        return value.equals(first) || value.equals(second);
    }
}
