/*
 * Measures nanoseconds elapsed since this class was initialized, based on System.nanoTime.
 */
package timing;

public abstract class MonotonicClock {
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
