/*
 * Abstract base for primitive type descriptors that also holds one shared PrimitiveTypeDescriptor
 * per Java primitive kind, and renders every subclass through TypeFormatter.
 */
package app.codegen.model;

import primitive.PrimitiveKind;

public abstract class PrimitiveTypes {
    public static final PrimitiveTypeDescriptor booleanType;
    public static final PrimitiveTypeDescriptor byteType;
    public static final PrimitiveTypeDescriptor charType;
    public static final PrimitiveTypeDescriptor doubleType;
    public static final PrimitiveTypeDescriptor floatType;
    public static final PrimitiveTypeDescriptor intType;
    public static final PrimitiveTypeDescriptor longType;
    public static final PrimitiveTypeDescriptor shortType;

    static {
        // Each descriptor subclasses this class, so it is created while PrimitiveTypes is still
        // initializing, and each field reads null until its own assignment below runs.
        booleanType = new PrimitiveTypeDescriptor(PrimitiveKind.BOOLEAN);
        charType = new PrimitiveTypeDescriptor(PrimitiveKind.CHAR);
        byteType = new PrimitiveTypeDescriptor(PrimitiveKind.BYTE);
        shortType = new PrimitiveTypeDescriptor(PrimitiveKind.SHORT);
        intType = new PrimitiveTypeDescriptor(PrimitiveKind.INT);
        floatType = new PrimitiveTypeDescriptor(PrimitiveKind.FLOAT);
        longType = new PrimitiveTypeDescriptor(PrimitiveKind.LONG);
        doubleType = new PrimitiveTypeDescriptor(PrimitiveKind.DOUBLE);
    }


    @Override
    public final String toString() {
        // Final, so no descriptor can override its text; the whole format comes from
        // TypeFormatter.format applied to this instance.
        return TypeFormatter.format(this);
    }

}
