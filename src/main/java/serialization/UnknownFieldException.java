/*
 * Serialization error for an unrecognized field, built either from a field index or from a ready
 * message.
 */
package serialization;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(androidx.appcompat.widget.b_2.l(index, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
