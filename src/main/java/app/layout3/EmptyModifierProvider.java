/*
 * Stateless ModifierProvider that supplies no painter: getModifier returns null. Every
 * EmptyModifierProvider compares equal to every other, shares one fixed hash code and prints as
 * Empty.
 */
package app.layout3;

import painting.Painter;

public final class EmptyModifierProvider implements ModifierProvider {
    public static final EmptyModifierProvider INSTANCE = new EmptyModifierProvider();

    @Override
    public final Painter getModifier() {
        return null;
    }

    @Override
    public final boolean equals(final Object lhs) {
        if (this == lhs) {
            return true;
        }
        return lhs instanceof EmptyModifierProvider;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
