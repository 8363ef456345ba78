/*
 * Single-method contract that supplies a Painter; EmptyModifierProvider's implementation returns
 * null.
 */
package app.layout3;

import painting.Painter;

public abstract interface ModifierProvider {
    public abstract Painter getModifier();
}
