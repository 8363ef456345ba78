/*
 * Holds a single queue made through Glide's Util.createQueue with a size argument of zero.
 */
package app.gif;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public final class QueuePool {
    public final Queue queue = Util.createQueue(0);
}
