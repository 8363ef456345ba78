/*
 * Unchecked serialization error; it extends IllegalArgumentException, so handlers for that type
 * also catch it.
 */
package serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String s) {
        super(s);
    }

    public SerializationException(String s, Throwable cause) {
        super(s, cause);
    }
}
