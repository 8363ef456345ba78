package app.sphere;

import io.grpc.stub.f_2;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;

import org.apache.commons.math3.exception.MathInternalError;
import org.apache.commons.math3.geometry.partitioning.BSPTree;
import org.apache.commons.math3.geometry.spherical.oned.ArcsSet;
import org.apache.commons.math3.geometry.spherical.oned.Sphere1D;
import org.apache.commons.math3.util.MathUtils;

import rpc.ErrorSink;
import rpc.ErrorWrapper;

/**
 * Iterator with two modes: mode 0 walks the arcs of an {@link ArcsSet},
 * mode 1 drains a blocking queue of responses filled by a listener.
 */
public final class ArcIterator implements Iterator {

    /**
     * Set once by the constructor: 0 for arcs, 1 for the queue. hasNext and next treat any value
     * other than 0 as queue mode.
     */
    public final int mode;

    // mode 0: the arcs set; mode 1: the element fetched but not yet returned
    public Object arcsSet;

    // mode 0: the first arc start; mode 1: the response queue
    public final Object firstStart;

    // mode 0: the last internal node visited; mode 1: the queue's listener
    public Object lastInternal;

    // mode 0: the next range; mode 1: the call responses are requested from
    public Object range;

    /**
     * Queue mode. Nothing is fetched until hasNext or next runs, and the queue holds at most three
     * responses.
     */
    public ArcIterator(ErrorSink call) {
        mode = 1;
        firstStart = new ArrayBlockingQueue<>(3);
        lastInternal = new f_2(this);
        range = call;
    }

    public ArcIterator(ArcsSet arcsSet) {
        mode = 0;
        this.arcsSet = arcsSet;

        // position on the first internal node
        firstStart = arcsSet.getFirstArcStart();
        // The walk starts at the first arc start. Null means no boundaries, so the set is either
        // empty or the whole circle.
        lastInternal = firstStart;
        if (firstStart == null) {
            if ((Boolean) arcsSet.getFirstLeaf(arcsSet.getTree(false)).getAttribute()) {
                // the tree represents the whole circle
                range = new double[] { 0.0, MathUtils.TWO_PI };
            } else {
                // the tree represents an empty set
                range = null;
            }
        } else {
            // prepare first range
            advance();
        }

    }

    /**
     * Sets range to the next arc and lastInternal to where the following search begins. Null in
     * both ends the walk.
     */
    @SuppressWarnings("unchecked")
    public void advance() {

        ArcsSet set = (ArcsSet) arcsSet;

        // search next arc start
        BSPTree<Sphere1D> node = (BSPTree<Sphere1D>) lastInternal;
        while (node != null && !set.isArcStart(node)) {
            node = set.nextInternalNode(node);
        }

        if (node == null) {
            lastInternal = null;
            range = null;
            return;
        }

        // search corresponding arc end
        BSPTree<Sphere1D> end = node;
        while (end != null && !set.isArcEnd(end)) {
            end = set.nextInternalNode(end);
        }

        if (end != null) {

            // finite arc
            range = new double[] {
                    set.getAngle(node),
                    set.getAngle(end)
            };

            // prepare next iteration
            lastInternal = end;

        } else {

            // the arc wraps around +/- PI, we search the other end backward
            BSPTree<Sphere1D> previous = (BSPTree<Sphere1D>) firstStart;
            while (previous != null && !set.isArcEnd(previous)) {
                previous = set.previousInternalNode(previous);
            }
            // An arc start with no matching end in either direction means the tree is
            // inconsistent.
            if (previous == null) {
                throw new MathInternalError();
            }
            // Adding 2π keeps the range increasing: start 3.0 and end -3.0 give [3.0, 3.283].
            // lastInternal becomes null, so the next advance ends the walk.
            range = new double[] {
                    set.getAngle(node),
                    set.getAngle(previous) + MathUtils.TWO_PI
            };

            // prepare next iteration
            lastInternal = null;

        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                return range != null;
            default: {
                // Blocks until the listener supplies an element. An element that is already
                // fetched stays here for next.
                while (arcsSet == null) {
                    boolean interrupted = false;
                    try {
                        while (true) {
                            try {
                                arcsSet = ((ArrayBlockingQueue) firstStart).take();
                                break;
                            } catch (InterruptedException e) {
                                ((ErrorSink) range).cancel("Thread interrupted", e);
                                // Interruption cancels the call, but the loop keeps waiting on the
                                // queue.
                                interrupted = true;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            // restore the interrupt flag cleared while waiting
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                Object current = arcsSet;
                if (current instanceof ErrorWrapper) {
                    ErrorWrapper error = (ErrorWrapper) current;
                    // The error stays held, so every later call throws a fresh wrapper with the
                    // same code and details.
                    throw new ErrorWrapper(error.code, error.details);
                }
                // the iterator itself marks the end of the stream
                return current != this;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object next() {
        switch (mode) {
            case 0: {
                if (range == null) {
                    throw new NoSuchElementException();
                }
                final double[] next = (double[]) range;
                // Advancing before returning lets hasNext reflect the following arc.
                advance();
                return next;
            }
            default: {
                Object current = arcsSet;
                // More is requested unless an error or the end marker is already held.
                if (!(current instanceof ErrorWrapper) && current != this) {
                    // ask for one more element before waiting on the queue
                    ((ErrorSink) range).request(1);
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object next = arcsSet;
                // Clearing marks the element consumed, so the next hasNext takes a fresh one.
                arcsSet = null;
                return next;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
