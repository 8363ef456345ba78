/*
 * Stores the given two-argument function after casting it to its concrete type, which throws
 * ClassCastException if it has another type.
 */
package network.interceptors;

import ff.j_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InterceptorHolder {
    public final j_2 function;

    static {
        new Od.a_2("BodyInterceptor");
    }

    public InterceptorHolder(Function2 function, Function1 handler) {
        this.function = (j_2) function;
    }
}
