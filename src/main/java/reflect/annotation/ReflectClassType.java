/*
 * Wraps a Class as a TypeElement. getReflectType returns the class itself, and getAnnotations
 * returns the shared EmptyList.INSTANCE for every class.
 */
package reflect.annotation;

import collections.EmptyList;
import structure.TypeElement;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ReflectClassType
extends ReflectTypeBase
implements TypeElement {
    public final Class clazz;

    public ReflectClassType(Class clazz) {
        this.clazz = clazz;
        super();
    }

    @Override
    public final Type getReflectType() {
        return this.clazz;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
