/*
 * Empty abstract class with no members in the sphere package.
 */
package app.sphere;

public abstract class SphereBase {
}
