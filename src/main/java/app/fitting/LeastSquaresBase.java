/*
 * Abstract base with no members, so subclasses inherit nothing from it.
 */
package app.fitting;

public abstract class LeastSquaresBase {}
