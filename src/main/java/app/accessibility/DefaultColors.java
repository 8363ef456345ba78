/*
 * Holds one shared constant color value built from four float components.
 */
package app.accessibility;

import graphics.ColorValue;

public abstract class DefaultColors {
    public static final ColorValue defaultColor = new ColorValue(0.1f, 0.1f, 0f, 1f);
}
