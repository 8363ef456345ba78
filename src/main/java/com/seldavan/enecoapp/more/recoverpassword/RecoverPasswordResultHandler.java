/*
 * Turns the results of the username check and the recovery mail request into
 * RecoverPasswordViewModel callbacks. The selector says which call produced the value and whether
 * it failed or succeeded.
 */
package com.seldavan.enecoapp.more.recoverpassword;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;

import kotlin.jvm.functions.Function1;

public final class RecoverPasswordResultHandler implements Function1 {
    public final int selector;
    public final RecoverPasswordViewModel viewModel;
    public RecoverPasswordResultHandler(RecoverPasswordViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object value) {
        Object result;
        // The argument's type must match the selector. Selectors 0 and 2 expect a Failure, 1 a
        // Boolean that is unboxed, so a null there throws NullPointerException, and any other
        // value a NoData.
        switch(this.selector) {
            case 0:
                result = RecoverPasswordViewModel.onUsernameCheckFailed(this.viewModel, ((Failure)value));
                return result;
            case 1:
                result = RecoverPasswordViewModel.onUsernameCheckResult(this.viewModel, ((Boolean)value).booleanValue());
                return result;
            case 2:
                result = RecoverPasswordViewModel.onRecoveryMailFailed(this.viewModel, ((Failure)value));
                return result;
            default:
                result = RecoverPasswordViewModel.onRecoveryMailSucceeded(this.viewModel, ((NoData)value));
        }
        return result;
    }
}
