/*
 * Passes the change-password outcome to the view model's static callbacks and returns the
 * callback's result. Kind 0 treats its argument as a Failure, and any other kind treats it as a
 * NoData success.
 */
package com.seldavan.enecoapp.more.changepassword;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;

import kotlin.jvm.functions.Function1;

public final class ChangePasswordResultHandler implements Function1 {
    public final int kind;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordResultHandler(ChangePasswordViewModel changePasswordViewModel, int i) {
        this.kind = i;
        this.viewModel = changePasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 1, 2 and higher all reach the success callback, so passing a Failure to such an
        // instance throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChangePasswordViewModel.onChangePasswordFailed(this.viewModel, (Failure) obj);
            default:
                return ChangePasswordViewModel.onChangePasswordSucceeded(this.viewModel, (NoData) obj);
        }
    }
}
