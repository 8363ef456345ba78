/*
 * Calls Core.shutdown with the given delay while holding the Dynatrace.mOperationPending lock, so
 * it waits for other holders of that lock.
 */
package com.dynatrace.android.agent;

public final class ShutdownThread extends Thread {
    public final long delayMs;

    public ShutdownThread(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        synchronized (Dynatrace.mOperationPending) {
            Core.shutdown(this.delayMs);
        }
    }
}
