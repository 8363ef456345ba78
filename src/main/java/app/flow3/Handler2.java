/*
 * Single-method callback that turns a HandlerContext into a result object.
 */
package app.flow3;

public interface Handler2 {
    Object handle(HandlerContext context);
}
