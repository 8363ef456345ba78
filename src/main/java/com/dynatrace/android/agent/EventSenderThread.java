/*
 * Runs CommunicationManager's background sending. The thread is woken by a notify on this thread
 * object and then calls doSenderTask with the current network availability. It exits when the
 * manager's active flag is false, on interruption, or on any exception from the send.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.metrics.AndroidMetrics;
import com.dynatrace.android.agent.util.Utility;

import app.compose.HashCombiner;

public final class EventSenderThread extends Thread {
    public final CommunicationManager manager;

    public EventSenderThread(CommunicationManager communicationManager) {
        // The thread name is Global.LOG_PREFIX followed by "EventSenderThread".
        super(HashCombiner.appendAll(new StringBuilder(), Global.LOG_PREFIX, "EventSenderThread"));
        this.manager = communicationManager;
    }

    // waits for a notify before each send and stops once the sender is deactivated
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        boolean stillActive;
        // Set true on start, so the loop runs even if the flag was false before the thread began.
        this.manager.mEventSenderActive = true;
        while (true) {
            try {
                try {
                    synchronized (this) {
                        if (!this.manager.mEventSenderActive) {
                            return;
                        }
                        wait();
                        // The flag is read inside the lock right after waking. A wake-up that
                        // comes with deactivation still performs one last send before returning.
                        stillActive = this.manager.mEventSenderActive;
                    }
                    this.manager.doSenderTask(AndroidMetrics.getInstance().isNetworkAvailable());
                    if (!stillActive) {
                        return;
                    }
                } catch (InterruptedException unused) {
                    return;
                }
            } catch (Exception e) {
                // The exception ends the thread; it is logged only when Global.DEBUG is set.
                if (Global.DEBUG) {
                    Utility.zlogD(CommunicationManager.TAG, e.getMessage(), e);
                }
                return;
            }
        }
    }
}
