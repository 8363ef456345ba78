/*
 * Sets a zero default slot and builds four thread-local holders when the class is initialized.
 */
package timing;

public abstract class ThreadLocalSlots {
    public static final int defaultSlot;

    static {
        defaultSlot = 0;
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal<>();
        }
    }
}
