/*
 * A CancellationException whose stack trace depends on kind. Kinds 1, 4 and 5 get an empty trace,
 * 0 and 3 reuse shared preset arrays, and any other kind records a normal trace. The no-argument
 * constructor uses kind 1 and a fixed message.
 */
package compose.runtime;

import java.util.concurrent.CancellationException;

import ui.ComposedModifier;

public final class LeftCompositionException extends CancellationException {
   public final int kind;

   public LeftCompositionException(String message, int kind) {
      // assigned before super(): the Throwable constructor already calls fillInStackTrace()
      this.kind = kind;
      super(message);
   }

   /**
    * Kind 1, so instances built this way carry an empty stack trace.
    */
   public LeftCompositionException() {
      this.kind = 1;
      super("The coroutine scope left the composition");
   }

   @Override
   public Throwable fillInStackTrace() {
      switch (this.kind) {
         case 0:
            this.setStackTrace(StackTraceHolder.stackTrace);
            return this;
         case 1:
            this.setStackTrace(new StackTraceElement[0]);
            return this;
         case 3:
            this.setStackTrace(ComposedModifier.stackTrace);
            return this;
         case 5:
            this.setStackTrace(new StackTraceElement[0]);
            return this;
         case 4:
            this.setStackTrace(new StackTraceElement[0]);
            return this;
         default:
            return super.fillInStackTrace();
      }
   }
}
