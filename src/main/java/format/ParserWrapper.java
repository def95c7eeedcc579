/*
 * Adapts a Parser to InternalParser by forwarding every call to the wrapped delegate; parseString
 * hands its String directly to parse.
 */
package format;

public final class ParserWrapper implements InternalParser, Parser {

    public final Parser delegate;

    public ParserWrapper(Parser parser) {
        this.delegate = parser;
    }

    @Override
    public int parseString(ParserBucket bucket, String str, int i) {
        return delegate.parse(bucket, str, i);
    }

    @Override
    public int estimatedLength() {
        return delegate.estimatedLength();
    }

    @Override
    public int parse(ParserBucket bucket, CharSequence charSequence, int i) {
        return delegate.parse(bucket, charSequence, i);
    }

    /**
     * Wraps a Parser, if needed, into a parser wrapper.
     *
     * @param parser  the parser to wrap, may be null which returns null
     * @return the wrapped parser
     */
    public static InternalParser of(Parser parser) {
        // Unwraps an InternalParserAdapter to its inner parser and returns an existing
        // InternalParser unchanged, so wrappers never stack. Only other non-null parsers get a new
        // ParserWrapper.
        if (parser instanceof InternalParserAdapter) {
            return ((InternalParserAdapter) parser).parser;
        }
        if (parser instanceof InternalParser) {
            return (InternalParser) parser;
        }
        if (parser == null) {
            return null;
        }
        return new ParserWrapper(parser);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers are equal when their delegates are equal, so wrapping the same parser twice
        // gives equal wrappers.
        if (obj instanceof ParserWrapper) {
            final ParserWrapper otherWrapper = (ParserWrapper) obj;
            return delegate.equals(otherWrapper.delegate);
        }
        return false;
    }
}
