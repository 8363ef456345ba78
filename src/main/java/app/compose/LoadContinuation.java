/*
 * Carries StateLoader.load's state, key and resume point across suspensions. On resumption it
 * stores the result and re-enters load with this continuation and null arguments.
 */
package app.compose;

import E0.G_2;
import E0.i_2;
import df.d_2;
import ff.c_2;

public final class LoadContinuation extends c_2 {
    public G_2 state;
    public i_2 key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return StateLoader.load(null, null, this);
    }

    public LoadContinuation(d_2 continuation) {
        super(continuation);
    }
}
