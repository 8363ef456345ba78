package app.advancepayment;

import com.seldavan.enecoapp.shared.common.model.advancepayment.AdvancePaymentsCyriTiaModel;

import df.Continuation2;
import ff.ContinuationImpl;

public final class SubmitAdvancePaymentContinuation extends ContinuationImpl {
    public AdvancePaymentsCyriTiaModel savedModel;
    public Object result;
    public final AdvancePaymentsCyriTiaModel model;
    public int label;

    public SubmitAdvancePaymentContinuation(AdvancePaymentsCyriTiaModel advancePaymentsCyriTiaModel, Continuation2 continuation) {
        super(continuation);
        this.model = advancePaymentsCyriTiaModel;
    }

    /**
     * Re-enters the pending call: it stores the delivered result, then calls submitAdvancePayment
     * again on the same model with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a step number kept in the low
        // bits of label survives, e.g. 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.model.submitAdvancePayment(0, this);
    }
}
