/*
 * Declares an empty abstract base class with no fields or methods.
 */
package geometry.outline;

public abstract class GeometryBase {}
