/*
 * Holds one shared Sphere1D instance constructed with a null argument.
 */
package app.sphere;

import org.apache.commons.math3.geometry.spherical.oned.Sphere1D;

public abstract class SphereConstants {
    public static final Sphere1D sphere = new Sphere1D(null);

}
