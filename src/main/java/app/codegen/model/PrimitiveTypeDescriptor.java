/*
 * PrimitiveTypes subclass that carries one PrimitiveKind; its eight shared instances are created
 * in the PrimitiveTypes static block.
 */
package app.codegen.model;

import primitive.PrimitiveKind;

public final class PrimitiveTypeDescriptor extends PrimitiveTypes {

    public final PrimitiveKind type;

    public PrimitiveTypeDescriptor(PrimitiveKind type) {
        this.type = type;
    }
}
