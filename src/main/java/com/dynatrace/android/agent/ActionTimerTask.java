/*
 * A timer task that counts a DTXAutoAction down by one on each run. Example with repeat true and
 * remaining 2: runs call onTimerPop with 1, then 0, then call cancelTimer and onTimerPop with 0.
 * With repeat false, the action is only called once remaining is 0 or less.
 */
package com.dynatrace.android.agent;

import java.util.TimerTask;

public final class ActionTimerTask extends TimerTask {
    public final DTXAutoAction action;
    public int remaining;
    public final boolean repeat;

    public ActionTimerTask(DTXAutoAction action, int left, boolean repeat) {
        this.action = action;
        this.repeat = repeat;
        this.remaining = left;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int timerValue;
        int left = this.remaining;
        DTXAutoAction autoAction = this.action;
        if (left > 0) {
            int decremented = left - 1;
            this.remaining = decremented;
            if (!this.repeat) {
                return;
            } else {
                timerValue = decremented;
            }
        } else {
            autoAction.cancelTimer();
            timerValue = this.remaining;
        }
        autoAction.onTimerPop(timerValue);
    }
}
