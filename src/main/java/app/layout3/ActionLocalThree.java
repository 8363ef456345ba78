/*
 * Holds one composition local whose default is a UnitAction of variant 3, built once during class
 * initialization.
 */
package app.layout3;

import runtime.CompositionLocal;

import actions.UnitAction;

public abstract class ActionLocalThree {
    public static final CompositionLocal LOCAL;

    static {
        final UnitAction unitAction = new UnitAction(3);
        LOCAL = new CompositionLocal(unitAction);
    }
}
