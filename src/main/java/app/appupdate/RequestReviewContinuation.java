/*
 * Resumption frame for the suspending ReviewManagerKtxKt.requestReview call. When resumed,
 * invokeSuspend stores the delivered value in result, flags label, and calls requestReview again
 * with this object, so the call continues from the state recorded here.
 */
package app.appupdate;

import com.google.android.play.core.ktx.ReviewManagerKtxKt;

import df.Continuation;

import ff.ContinuationImpl;

public final class RequestReviewContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return ReviewManagerKtxKt.requestReview(null, this);
    }

    public RequestReviewContinuation(Continuation continuation) {
        super(continuation);
    }
}
