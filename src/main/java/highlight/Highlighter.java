/*
 * Contract for turning code in a named language into displayable, possibly styled, text.
 */
package highlight;

public interface Highlighter {
    public CharSequence highlight(String language, String code);
}
