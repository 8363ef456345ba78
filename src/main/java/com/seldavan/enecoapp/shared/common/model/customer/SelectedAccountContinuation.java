/*
 * Holds the suspended state of ProfileCyriTiaModelImpl.getSelectedAccount between suspensions. On
 * resume, invokeSuspend stores the delivered value and calls getSelectedAccount again with this
 * same object, so the call carries on from the step kept in label.
 */
package com.seldavan.enecoapp.shared.common.model.customer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectedAccountContinuation extends ContinuationImpl {
    public ProfileCyriTiaModelImpl savedModel;
    public Object result;
    public int label;
    public final ProfileCyriTiaModelImpl model;

    public SelectedAccountContinuation(ProfileCyriTiaModelImpl profileCyriTiaModelImpl, Continuation continuation) {
        super(continuation);
        this.model = profileCyriTiaModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.model.getSelectedAccount(false, this);
    }
}
