/*
 * Holds one shared static O_2 instance, built with the argument 24.
 */
package app.locale;

import com.google.common.reflect.O_2;

public abstract class CacheHolder2 {
   public static final O_2 cache = new O_2(24);
}
