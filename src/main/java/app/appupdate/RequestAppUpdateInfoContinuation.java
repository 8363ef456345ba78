/*
 * Resumption frame for the suspending AppUpdateManagerKtxKt.requestAppUpdateInfo call. When
 * resumed, invokeSuspend stores the delivered value in result, flags label, and calls
 * requestAppUpdateInfo again with this object, so the call continues from the state recorded here.
 */
package app.appupdate;

import com.google.android.play.core.ktx.AppUpdateManagerKtxKt;

import df.Continuation;

import ff.ContinuationImpl;

public final class RequestAppUpdateInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AppUpdateManagerKtxKt.requestAppUpdateInfo(null, this);
    }

    public RequestAppUpdateInfoContinuation(Continuation continuation) {
        super(continuation);
    }
}
