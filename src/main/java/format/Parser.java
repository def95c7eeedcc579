/*
 * Contract for parsing a CharSequence from a given position into a ParserBucket and for reporting
 * an estimated length.
 */
package format;

public interface Parser {
    int parse(ParserBucket bucket, CharSequence charSequence, int i);

    int estimatedLength();
}
