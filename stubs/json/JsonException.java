/*
 * Stand-in for the JSON helper of the IGAWorks reward SDK (not served by a registry): the error a
 * malformed JSON text raises. Unchecked, so callers may catch it or let it pass.
 */
package json;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
