/*
 * Holds the suspended state of MitaNexModelImpl.chooseMoment between suspensions, including a
 * saved Success value. On resume, invokeSuspend records the delivered value and calls chooseMoment
 * again with this object.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex;

import com.seldavan.enecoapp.shared.networkcore.api.client.Success;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChooseMomentContinuation extends ContinuationImpl {
    public MitaNexModelImpl savedModel;
    public Success success;
    public Object result;
    public int label;
    public final MitaNexModelImpl model;

    public ChooseMomentContinuation(MitaNexModelImpl mitaNexModelImpl, Continuation continuation) {
        super(continuation);
        this.model = mitaNexModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets chooseMoment continue at the step recorded in label,
        // using the fields saved here.
        return this.model.chooseMoment(null, 0, null, this);
    }
}
