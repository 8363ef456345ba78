/*
 * Exposes DispatcherHolder.instance as defaultValue, assigned once in the static initializer after
 * the default dispatcher field has been read.
 */
package app.text.spans;

import coroutines.DispatcherProvider;
import coroutines.RealmObjectHelper;

import dispatch.DispatcherHolder;

import scheduling.DispatcherSource;

public abstract class TextDefaults {
   public static final RealmObjectHelper defaultValue;

   static {
      // Read only for its class-initialisation side effect.
      DispatcherSource source = DispatcherProvider.defaultDispatcher;
      defaultValue = DispatcherHolder.instance;
   }
}
