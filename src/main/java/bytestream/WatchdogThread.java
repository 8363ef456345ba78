/*
 * Thread whose behavior is fixed by the constructor used. The name-only constructor makes a loop
 * that takes timeout nodes under the shared node lock and fires each one. The group constructor
 * makes a lowest-priority thread that parks until interrupted. The runnable constructor makes an
 * ordinary thread that runs its runnable.
 */
package bytestream;

import com.google.common.base.S;

import java.util.concurrent.locks.ReentrantLock;

public final class WatchdogThread extends Thread {
    public final int variant;

    /**
     * Variant 0 selects the timeout loop.
     */
    public WatchdogThread(String name) {
        super(name);
        this.variant = 0;
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0:
                // An interruption while taking a node is caught and the loop starts again, so it
                // does not end the thread.
                while (true) {
                    try {
                        while (true) {
                            // Each pass takes the shared node lock before fetching a node, so this
                            // thread and other users of the node list do not change it at the same
                            // time.
                            ReentrantLock lock = SegmentNode.lock;
                            lock.lock();
                            SegmentNode node;
                            try {
                                node = S.b();
                                // When the fetched node is head itself, head is cleared and the
                                // thread ends while still holding the lock; the finally block
                                // releases it.
                                if (node == SegmentNode.head) {
                                    SegmentNode.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null node skips the callback and the loop fetches again; timedOut
                            // runs after unlocking, so closing a socket never holds the shared
                            // lock.
                            if (node != null) {
                                node.timedOut();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                // 19 is the lowest thread priority Android defines.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // Parks this thread until it is interrupted.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                // Once interrupted, this variant ends instead of waiting again.
                return;
            // Variant 2, and any other value, runs the runnable given to the constructor.
            default:
                super.run();
                return;
        }
    }

    public WatchdogThread(String name, Runnable runnable) {
        super(runnable, name);
        this.variant = 2;
    }

    /**
     * Variant 1 selects the parked, lowest-priority thread.
     */
    public WatchdogThread(ThreadGroup group, String name) {
        super(group, name);
        this.variant = 1;
    }
}
