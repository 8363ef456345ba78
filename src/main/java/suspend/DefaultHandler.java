/*
 * A single shared CallHandler instance that declares no members, so any behavior it has comes from
 * defaults in CallHandler.
 */
package suspend;

import calls.CallHandler;

public final class DefaultHandler implements CallHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
