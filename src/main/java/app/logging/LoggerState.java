/*
 * Level and handler list for a logger; both are volatile, so a write on one thread is seen by
 * later reads on other threads.
 */
package app.logging;

import java.util.List;

public final class LoggerState {
   public volatile List handlers;
   public volatile LogLevel2 level;
}
