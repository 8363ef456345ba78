/*
 * An IOException that carries any throwable as its cause and adds nothing else.
 */
package suspend;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(final Throwable cause) {
        super(cause);
    }
}
