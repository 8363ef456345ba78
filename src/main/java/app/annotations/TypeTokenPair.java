/*
 * Pairs an i_2 with an O_2 in two final public fields that the constructor sets once and that
 * cannot be reassigned afterward.
 */
package app.annotations;

import com.google.common.reflect.O_2;

import og.i_2;

public final class TypeTokenPair {
    public final i_2 first;
    public final O_2 second;

    public TypeTokenPair(i_2 serviceRegistry, O_2 multiTypeHolder) {
        this.first = serviceRegistry;
        this.second = multiTypeHolder;
    }
}
