/*
 * Continuation for LongPressIncDecButton.doClick: it stores the value delivered on resume and a
 * step counter, and resuming re-enters doClick with itself.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view;

import coroutines.Continuation2;
import suspend.ContinuationImpl;

public final class LongPressIncDecContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public LongPressIncDecContinuation(LongPressIncDecButton longPressIncDecButton, Continuation2 continuation2) {
        super(continuation2);
        this.button = longPressIncDecButton;
    }
    public final LongPressIncDecButton button;
    public LongPressIncDecButton pendingButton;
    public long pressDuration;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of state intact while marking this call as a
        // resume.
        this.state |= Integer.MIN_VALUE;
        return this.button.doClick(0L, this);
    }
}
