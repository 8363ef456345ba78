/*
 * Projects the boundary facets of a 3D BSP tree onto a 2D plane and unions the projections into
 * one polygon set. A tree walk calls visitInternalNode on each internal node, which passes that
 * node's boundary facets to collectEdges. collectEdges maps each facet's vertex loops onto the
 * extractor's u and v axes, turns them into trimmed edges, builds a polygon and merges it into the
 * outline field. The outline starts empty and only grows, so after the walk it holds the union of
 * every facet that is not edge-on to the extractor's w direction.
 */
package geometry.outline;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.Point;
import org.apache.commons.math3.geometry.euclidean.threed.Euclidean3D;
import org.apache.commons.math3.geometry.euclidean.threed.OutlineExtractor;
import org.apache.commons.math3.geometry.euclidean.threed.Plane;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.geometry.euclidean.twod.Euclidean2D;
import org.apache.commons.math3.geometry.euclidean.twod.Line;
import org.apache.commons.math3.geometry.euclidean.twod.PolygonsSet;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.geometry.partitioning.AbstractSubHyperplane;
import org.apache.commons.math3.geometry.partitioning.BSPTree;
import org.apache.commons.math3.geometry.partitioning.BSPTreeVisitor;
import org.apache.commons.math3.geometry.partitioning.BoundaryAttribute;
import org.apache.commons.math3.geometry.partitioning.RegionFactory;
import org.apache.commons.math3.geometry.partitioning.SubHyperplane;
import org.apache.commons.math3.util.FastMath;

/** Visitor projecting the boundary facets of a BSP tree.
 * <p>
 * Used to build the 2D outline of a 3D BSP tree.
 * </p>
 */
public final class OutlineBuilder
    implements BSPTreeVisitor<Euclidean3D> {

    /** Abstract definition of the algorithm used to extract the outline. */
    public final OutlineExtractor extractor;

    /** The outline to build. */
    public PolygonsSet outline;
    /**
     * Tolerance handed to every 2D line and polygon set built here.
     */
    public final double tolerance;

    /** Simple constructor.
     * @param extractor algorithm used to extract the outline
     */
    public OutlineBuilder(final OutlineExtractor extractor, final double tolerance) {
        this.extractor = extractor;
        // A single-leaf tree labelled FALSE is an empty region, so the first union yields just the
        // first facet's polygon.
        this.outline   = new PolygonsSet(new BSPTree<Euclidean2D>(Boolean.FALSE), tolerance);
        this.tolerance = tolerance;
    }

    /** Collect the edges of a cell.
     * @param cell the cell to collect edges from
     * @param reversed if set to true, the plus and minus sides of the
     * cutting hyperplane should be exchanged
     */
    public void collectEdges(final SubHyperplane<Euclidean3D> cell, final boolean reversed) {

        final AbstractSubHyperplane<Euclidean3D, Euclidean2D> absCell = (AbstractSubHyperplane<Euclidean3D, Euclidean2D>) cell;
        final Plane plane  = (Plane) cell.getHyperplane();
        final Vector3D normal = plane.getNormal();
        // Component of the facet's normal along the extractor's w axis; its sign tells which way
        // the facet faces along w.
        final double tan   = normal.dotProduct(extractor.w);
        // Facets whose normal is almost perpendicular to w, such as one with tan 0.0005, would
        // project to a sliver with no area and are skipped.
        if (FastMath.abs(tan) > 1.0e-3) {

            Vector2D[][] vertices =
                ((PolygonsSet) absCell.getRemainingRegion()).getVertices();
            // Reverses each loop when exactly one of "tan is negative" and "reversed" holds, so
            // the projected polygons share one orientation; tan -0.4 with reversed false reverses,
            // tan -0.4 with reversed true keeps the order.
            if (tan < 0 ^ reversed) {
                final Vector2D[][] newVertices = new Vector2D[vertices.length][];
                for (int i = 0; i < vertices.length; ++i) {

                    final Vector2D[] loop    = vertices[i];
                    final Vector2D[] newLoop = new Vector2D[loop.length];
                    // An open loop keeps its leading null marker in place and reverses the rest,
                    // so [null, a, b, c] becomes [null, c, b, a]; a closed loop [a, b, c] becomes
                    // [c, b, a].
                    if (loop[0] == null) {
                        newLoop[0] = null;
                        for (int j = 1; j < loop.length; ++j) {
                            newLoop[j] = loop[loop.length - j];
                        }
                    } else {
                        for (int j = 0; j < loop.length; ++j) {
                            newLoop[j] = loop[loop.length - (j + 1)];
                        }
                    }
                    newVertices[i] = newLoop;

                }
                vertices = newVertices;
            }

            final List<SubHyperplane<Euclidean2D>> edges = new ArrayList<SubHyperplane<Euclidean2D>>();
            for (Vector2D[] loop : vertices) {

                // a loop whose first vertex is null is open
                final boolean closed = loop[0] != null;
                // A closed loop starts from its last vertex so the first edge joins it back to
                // index 0; an open loop starts from index 1, its first real vertex.
                int previous = closed ? (loop.length - 1) : 1;
                final Vector3D previousInSpace = plane.toSpace((Point<Euclidean2D>) loop[previous]);
                // For a closed loop of length 3, previous is 2 and current wraps to 0; for an open
                // loop of length 4, previous is 1 and current is 2, so the null at index 0 is
                // never read.
                int current = (previous + 1) % loop.length;
                // Lifts the plane point into space and takes its u and v components as outline
                // coordinates.
                Vector2D previousInPlane = new Vector2D(previousInSpace.dotProduct(extractor.u),
                                                        previousInSpace.dotProduct(extractor.v));
                for (; current < loop.length; ++current) {

                    final Vector3D vS = plane.toSpace((Point<Euclidean2D>) loop[current]);
                    final Vector2D v2D = new Vector2D(vS.dotProduct(extractor.u),
                                                      vS.dotProduct(extractor.v));
                    final Line line = new Line(previousInPlane, v2D, tolerance);
                    // The edge starts as the whole infinite line and is cut down to a segment by
                    // the splits below.
                    SubHyperplane<Euclidean2D> edge = line.wholeHyperplane();
                    // Cuts away the part behind the start vertex with a perpendicular line through
                    // it, except for the first edge of an open loop, which stays unbounded at its
                    // start.
                    if (closed || (previous != 1)) {

                        final double alpha1 = line.getAngle() + FastMath.PI / 2 ;
                        final Line l1 = new Line(previousInPlane, alpha1, tolerance);
                        edge = edge.split(l1).getPlus();

                    }
                    // Likewise cuts at the end vertex with a perpendicular, except for the last
                    // edge of an open loop, which stays unbounded at its end.
                    if (closed || (current != loop.length - 1)) {

                        final double alpha2 = line.getAngle() + FastMath.PI / 2 ;
                        final Line l2 = new Line(v2D, alpha2, tolerance);
                        edge = edge.split(l2).getMinus();

                    }
                    edges.add(edge);
                    previousInPlane = v2D;
                    previous = current;

                }
            }

            // build the polygon and merge it into the outline
            final PolygonsSet polygon = new PolygonsSet(edges, tolerance);
            final RegionFactory<Euclidean2D> factory = new RegionFactory<Euclidean2D>();
            // Each facet's polygon is merged into the running union, so overlapping facets add no
            // area twice.
            outline = (PolygonsSet) factory.union(outline, polygon);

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
        // Expects the node attribute to be a BoundaryAttribute holding the parts of the node's cut
        // plane that lie on the boundary; any other type fails this cast.
        @SuppressWarnings("unchecked")
        final BoundaryAttribute<Euclidean3D> attribute =
                                         (BoundaryAttribute<Euclidean3D>) node.getAttribute();
        // Facets with the outside on the plus side keep their orientation; those with the inside
        // on the plus side are passed as reversed.
        if (attribute.getPlusOutside() != null) {
            collectEdges(attribute.getPlusOutside(), false);
        }
        if (attribute.getPlusInside() != null) {
            collectEdges(attribute.getPlusInside(), true);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void visitLeafNode(final BSPTree<Euclidean3D> node) {
    }

}
