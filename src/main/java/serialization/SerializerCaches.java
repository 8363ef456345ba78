/*
 * Builds four serializer caches once, during class initialization. The two plain caches come from
 * ProviderDispatcher instances with arguments 8 and 9. The two parametrized caches come from
 * ParametrizedSerializerFactory instances with arguments 0 and 1. Each cache is built into a local
 * first, and the final fields are assigned together at the end, so each field is set exactly once.
 */
package serialization;

import app.registry.ProviderDispatcher;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

public abstract class SerializerCaches {

    public static final SerializerCache serializerCache;
    public static final SerializerCache nullableSerializerCache;
    public static final ParametrizedSerializerCache parametrizedCache;
    public static final ParametrizedSerializerCache nullableParametrizedCache;

    static {
        SerializerCache _serial;
        SerializerCache _nullable;
        ParametrizedSerializerCache _param;
        ParametrizedSerializerCache _nullableParam;

        _serial = CachingKt.createCache(new ProviderDispatcher(8));

        _nullable = CachingKt.createCache(new ProviderDispatcher(9));

        _param = CachingKt.createParametrizedCache(new ParametrizedSerializerFactory(0));

        _nullableParam = CachingKt.createParametrizedCache(new ParametrizedSerializerFactory(1));

        serializerCache = _serial;
        nullableSerializerCache = _nullable;
        parametrizedCache = _param;
        nullableParametrizedCache = _nullableParam;
    }
}
