/*
 * Builds the shared defaultLogger once, when the class loads, from a LoggerState that holds the
 * default level and a single DefaultLogHandler.
 */
package app.logging;

import collections.ListFactory;

import logcore.LoggerBase;

public class LoggerRegistry extends LoggerBase {
   public static final DefaultLoggerRegistry defaultLogger;

   static {
      LoggerState state = new LoggerState();
      state.level = LogDefaults.defaultLevel;
      state.handlers = ListFactory.listOf(new DefaultLogHandler());
      defaultLogger = new DefaultLoggerRegistry(state);
   }

   public LoggerRegistry(Object state) {
      super(state);
   }
}
