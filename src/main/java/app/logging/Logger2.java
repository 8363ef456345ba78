/*
 * Abstract sink that takes a level, a tag, a message and a throwable on each log call.
 */
package app.logging;

public abstract class Logger2 {
   public abstract void log(LogLevel2 level, String tag, String message, Throwable throwable);
}
