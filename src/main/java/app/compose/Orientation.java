/*
 * Names the two axes; Vertical has ordinal 0 and Horizontal has ordinal 1.
 */
package app.compose;

public enum Orientation {
    Vertical,
    Horizontal
}
