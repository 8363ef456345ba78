/*
 * Resumes a suspended most-recent-breakdowns request by storing the incoming result and calling
 * the model's getMostRecentBreakdowns again with false and itself.
 */
package model.digital;

import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownCyriTiaModel;

import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class MostRecentBreakdownsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BreakdownCyriTiaModel model;

    public MostRecentBreakdownsContinuation(BreakdownCyriTiaModel model, Continuation2 completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; getMostRecentBreakdowns can read it
        // through the public field.
        this.label |= Integer.MIN_VALUE;
        return this.model.getMostRecentBreakdowns(false, this);
    }
}
