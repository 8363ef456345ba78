/*
 * Node carrying a changed flag, whose c() returns one shared HandleEventContinuation instance for
 * every holder.
 */
package app.compose;

import K0.v0_2;
import l0.p_2;

public final class ValueHolder extends p_2 implements v0_2 {
    public static final HandleEventContinuation DEFAULT = new HandleEventContinuation();
    public boolean changed;

    @Override
    public final Object c() {
        return DEFAULT;
    }
}
