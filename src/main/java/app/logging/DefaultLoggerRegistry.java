/*
 * Concrete LoggerRegistry that hands its state object unchanged to the superclass constructor.
 */
package app.logging;

public final class DefaultLoggerRegistry extends LoggerRegistry {
   public DefaultLoggerRegistry(Object state) {
      super(state);
   }
}
