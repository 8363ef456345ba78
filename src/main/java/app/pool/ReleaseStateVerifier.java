/*
 * A Glide StateVerifier that stores a recycled flag and makes throwIfRecycled fail with "Already
 * released" once the flag is set.
 */
package app.pool;

import com.bumptech.glide.util.pool.StateVerifier;

public final class ReleaseStateVerifier extends StateVerifier {
    /**
     * Being volatile, a change made on one thread is seen by checks on any other thread.
     */
    public volatile boolean recycled;

    public ReleaseStateVerifier(VerifierMarker marker) {
        super(marker);
    }

    @Override
    public final void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    @Override
    public final void throwIfRecycled() {
        if (this.recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
