/*
 * Keeps the progress of ZeroAnimator.animateToZero across suspension points: the fields hold the
 * animator, scope, completion callback and velocity, and label records where to continue. On
 * resumption it stores the result and re-enters animateToZero with itself.
 */
package app.compose;

import Ze.e_2;
import ff.c_2;
import kotlin.jvm.functions.Function0;

public final class FlingContinuation2 extends c_2 {
    public ZeroAnimator animator;
    public e_2 scope;
    public Function0 onFinished;
    public float velocity;
    public Object result;
    public int label;
    public final ZeroAnimator owner;

    public FlingContinuation2(ZeroAnimator zeroAnimator, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = zeroAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
