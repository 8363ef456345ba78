/*
 * Holds a lookup table from ValueType positions to switch case numbers. Only the first slot is
 * filled, with case 1, and every other slot stays zero.
 */
package app.bridge2;

import types.ValueType;

public abstract class CollectionTypeMapping {
    public static final int[] $SwitchMap$types$ValueType;

    static {
        int[] ordinals = new int[ValueType.values().length];
        try {
            ValueType valueType = ValueType.INT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$types$ValueType = ordinals;
    }
}
