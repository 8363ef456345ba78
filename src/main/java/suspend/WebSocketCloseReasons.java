/*
 * One shared close reason with the internal-error code and a fixed message, built once when the
 * class loads.
 */
package suspend;

import io.ktor.websocket.CloseReason;

public abstract class WebSocketCloseReasons {
    public static final CloseReason internalErrorReason = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
