/*
 * Holds a singleton INSTANCE and a mutable static DelegatingAdapter slot that starts as null.
 */
package reflect.annotation;

import app.core.DelegatingAdapter;

public final class ReflectionCache {
    public static final ReflectionCache INSTANCE = new ReflectionCache();
    public static DelegatingAdapter sharedCache;
}
