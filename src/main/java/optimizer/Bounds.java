/*
 * Mutable holder for a lower and an upper double limit.
 */
package optimizer;

public final class Bounds {
    public double lower;
    public double upper;
}
