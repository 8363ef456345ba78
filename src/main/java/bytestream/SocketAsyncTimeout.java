/*
 * Timeout node bound to a socket. When the timeout fires it closes the socket, and blocked reads
 * or writes on a closed socket then fail. A failed close is logged as a warning. It also builds
 * the SocketTimeoutException reported for the timeout.
 */
package bytestream;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends SegmentNode {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            OkioLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            // Only assertion errors recognized as close errors are logged; any other assertion
            // error propagates to the caller.
            if (!ErrorHandlingLambda.isKnownCloseError(e2)) {
                throw e2;
            }
            OkioLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    public final IOException newTimeoutException(IOException ioException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The original I/O error becomes the cause when one is given; null yields a bare timeout
        // exception.
        if (ioException != null) {
            socketTimeoutException.initCause(ioException);
        }
        return socketTimeoutException;
    }
}
