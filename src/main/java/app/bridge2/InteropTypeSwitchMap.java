/*
 * Builds a lookup table that switch statements over io.realm.kotlin.internal.interop.C_2 use to
 * turn a constant's position into a case number. The table has one slot per constant, sized from
 * values(). Each filled slot holds a 1-based case number, so a slot left at zero falls through to
 * a switch's default branch. Each write sits in its own try block that catches NoSuchFieldError,
 * so a constant missing at run time leaves only that slot at zero while the rest still fill.
 */
package app.bridge2;

import types.ValueType;

public abstract class InteropTypeSwitchMap {
    /**
     * Shared public array: any code that writes into it changes the case numbers that every switch
     * reading it sees.
     */
    public static final int[] $SwitchMap$io$realm$kotlin$internal$interop$C_2;

    static {
        // Fixed indices up to 13 are written, so C_2 must have at least 14 constants. A shorter
        // enum throws ArrayIndexOutOfBoundsException, which none of the catch blocks handle, and
        // class initialization then fails.
        int[] interopOrdinals = new int[io.realm.kotlin.internal.interop.C_2.values().length];
        try {
            interopOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Referencing the constant is the step that can raise NoSuchFieldError; the local
            // variable itself is never read.
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Example: the constant at position 2 maps to case 3, so a switch reading
        // interopOrdinals[2] jumps to its third case.
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[11] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[10] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            io.realm.kotlin.internal.interop.i_2 interopType = io.realm.kotlin.internal.interop.C_2.b;
            interopOrdinals[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        // A second table of the same shape for ValueType, with indices 0 to 12 holding 1 to 13.
        // For the same reason as above, it needs at least 13 ValueType constants.
        int[] valueTypeOrdinals = new int[ValueType.values().length];
        try {
            valueTypeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType valueType = ValueType.INT;
            valueTypeOrdinals[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after every slot write has been attempted, so once class initialization
        // finishes, readers never see a partly filled table.
        $SwitchMap$io$realm$kotlin$internal$interop$C_2 = interopOrdinals;
    }
}
