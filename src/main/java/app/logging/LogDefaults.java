/*
 * Supplies Verbose as the starting level that LoggerRegistry gives the default logger.
 */
package app.logging;

public abstract class LogDefaults {
   public static final LogLevel2 defaultLevel = LogLevel2.Verbose;
}
