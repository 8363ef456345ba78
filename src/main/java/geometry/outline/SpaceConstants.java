/*
 * Exposes one shared three-dimensional Euclidean space object as a static constant.
 */
package geometry.outline;

import org.apache.commons.math3.geometry.euclidean.threed.Euclidean3D;

public abstract class SpaceConstants {
    /** Shared three-dimensional space instance.
     */
    public static final Euclidean3D SPACE = new Euclidean3D(null);
}
