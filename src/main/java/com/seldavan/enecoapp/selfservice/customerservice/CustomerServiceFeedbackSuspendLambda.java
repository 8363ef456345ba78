/*
 * A coroutine block that runs for each closing-form event from the form SDK. When the closed form
 * is the passive feedback form, it looks up the form-client fragment on CustomerServiceActivity by
 * that activity's fragmentTag and dismisses the client's dialog fragment. create copies the
 * incoming event into a fresh instance, and invoke runs that instance immediately with Unit. Each
 * event therefore gets its own lambda state, while all of them share the same activity.
 */
package com.seldavan.enecoapp.selfservice.customerservice;

import androidx.fragment.app.DialogFragment;

import com.lorrovia.sdk.ubform.sdk.form.FormClient;
import com.lorrovia.sdk.ubform.sdk.form.FormType;
import com.lorrovia.sdk.ubform.utils.ClosingFormData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Dismisses the passive feedback form fragment once its form closes.
public final class CustomerServiceFeedbackSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the ClosingFormData for this run. create sets it before invokeSuspend reads it; on an
     * instance that was only constructed, it is still null.
     */
    public Object formData;
    public final CustomerServiceActivity activity;

    public CustomerServiceFeedbackSuspendLambda(CustomerServiceActivity customerServiceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = customerServiceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CustomerServiceFeedbackSuspendLambda customerServiceFeedbackSuspendLambda = new CustomerServiceFeedbackSuspendLambda(this.activity, continuation);
        customerServiceFeedbackSuspendLambda.formData = obj;
        return customerServiceFeedbackSuspendLambda;
    }

    @Override
    public final Object invoke(Object closingFormData, Object continuation) {
        // Builds a new instance on every call instead of reusing this one, so separate events
        // never overwrite each other's formData.
        return ((CustomerServiceFeedbackSuspendLambda) create((ClosingFormData) closingFormData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any fragment lookup is done.
        ResultKt.throwOnFailure(obj);
        // Closing events for any other form type are ignored, and the block simply returns Unit.
        if (((ClosingFormData) this.formData).getFormType() == FormType.PASSIVE_FEEDBACK) {
            CustomerServiceActivity customerServiceActivity = this.activity;
            // The cast assumes that the fragment under fragmentTag is a FormClient. A missing
            // fragment yields null and is skipped below, but a fragment of another type would
            // throw.
            FormClient formClient = (FormClient) customerServiceActivity.getSupportFragmentManager().findFragmentByTag(customerServiceActivity.fragmentTag);
            if (formClient != null) {
                DialogFragment fragment = formClient.getFragment();
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
