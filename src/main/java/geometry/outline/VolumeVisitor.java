/*
 * Accumulates, over all boundary facets of a polyhedron's BSP tree, the sum of facet area times
 * the signed distance of the facet's plane from the origin, plus a matching weighted sum of facet
 * centres. The constructor zeroes the polyhedron's size and barycenter, then each internal-node
 * visit feeds that node's facets to accumulateVolume, which adds into those two fields in place.
 * Any unbounded facet sets the size to infinity and the barycenter to NaN.
 */
package geometry.outline;

import org.apache.commons.math3.geometry.Point;
import org.apache.commons.math3.geometry.euclidean.threed.Euclidean3D;
import org.apache.commons.math3.geometry.euclidean.threed.Plane;
import org.apache.commons.math3.geometry.euclidean.threed.PolyhedronsSet;
import org.apache.commons.math3.geometry.euclidean.threed.SubPlane;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.geometry.euclidean.twod.Euclidean2D;
import org.apache.commons.math3.geometry.partitioning.BSPTree;
import org.apache.commons.math3.geometry.partitioning.BSPTreeVisitor;
import org.apache.commons.math3.geometry.partitioning.BoundaryAttribute;
import org.apache.commons.math3.geometry.partitioning.Region;
import org.apache.commons.math3.geometry.partitioning.SubHyperplane;

/** Visitor computing the volume and centroid.
 */
public final class VolumeVisitor
    implements BSPTreeVisitor<Euclidean3D> {

    /**
     * Polyhedron whose size and barycenter fields serve as the running totals.
     */
    public final PolyhedronsSet polyhedron;

    /** Simple constructor.
     * @param volume polyhedron whose size and barycenter are accumulated
     */
    public VolumeVisitor(final PolyhedronsSet volume) {
        polyhedron = volume;
        // Both totals must start at zero because accumulateVolume only ever adds to them.
        volume.setSize(0.0);
        volume.setBarycenter((Point<Euclidean3D>) new Vector3D(0, 0, 0));

    }

    /** Accumulate cell contributions to volume and centroid.
     * @param cell the cell to collect edges from
     * @param reversed if set to true, the plus and minus sides of the
     * cutting hyperplane should be exchanged
     */
    public void accumulateVolume(final SubHyperplane<Euclidean3D> cell, final boolean reversed) {

        final SubPlane sp = (SubPlane) cell;
        final Region<Euclidean2D> region = sp.getRemainingRegion();
        final double planeSize = region.getSize();

        // Infinity plus later finite factors stays infinite and NaN stays NaN, so one unbounded
        // facet fixes the result for the rest of the walk.
        if (Double.isInfinite(planeSize)) {
            polyhedron.setSize(Double.POSITIVE_INFINITY);
            polyhedron.setBarycenter((Point<Euclidean3D>) Vector3D.NaN);
        } else {

            final Plane plane       = (Plane) cell.getHyperplane();

            final Vector3D facetCenter = plane.toSpace(region.getBarycenter());
            // Signed distance of the facet's plane from the origin, since the plane's normal has
            // unit length.
            final double dot           = plane.getNormal().dotProduct(facetCenter);
            // Example: a facet of area 2 on the plane z = 3 with normal (0, 0, 1) gives dot 3 and
            // factor 6, or -6 when reversed; the size grows by 6 and the barycenter sum by 6 times
            // the facet centre.
            final double factor        = (reversed ? -dot : dot) * planeSize;
            polyhedron.setSize(polyhedron.getSize() + factor);
            // Adds factor times the facet centre to the stored sum; no division by the total size
            // happens here.
            polyhedron.setBarycenter((Point<Euclidean3D>) new Vector3D(1.0, (Vector3D)polyhedron.getBarycenter(),
                                                  factor, facetCenter));

        }

    }

    /** {@inheritDoc} */
    @Override
    public Order visitOrder(final BSPTree<Euclidean3D> node) {
        return Order.MINUS_SUB_PLUS;
    }

    /** {@inheritDoc} */
    @Override
    public void visitInternalNode(final BSPTree<Euclidean3D> node) {
        @SuppressWarnings("unchecked")
        final BoundaryAttribute<Euclidean3D> attribute =
                                       (BoundaryAttribute<Euclidean3D>) node.getAttribute();
        // Plus-outside facets keep their orientation while plus-inside facets count with the sign
        // flipped.
        if (attribute.getPlusOutside() != null) {
            accumulateVolume(attribute.getPlusOutside(), false);
        }
        if (attribute.getPlusInside() != null) {
            accumulateVolume(attribute.getPlusInside(), true);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void visitLeafNode(final BSPTree<Euclidean3D> node) {
    }

}
