/*
 * Concrete color scheme that uses the TokenColors mappings unchanged.
 */
package highlight;

public final class DefaultTokenColors extends TokenColors {
}
