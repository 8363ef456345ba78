/*
 * Sends change-username results to three static callbacks on ChangeUsernameViewModel, chosen by
 * the kind set at construction. Kind 0 handles a loaded Profile, kind 1 a Failure, and any other
 * kind a NoData success. The argument is cast to the expected type before the call, and the
 * callback's return value is passed back.
 */
package com.seldavan.enecoapp.more.changeusername;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile;

import kotlin.jvm.functions.Function1;

public final class ChangeUsernameViewModelResultHandler implements Function1 {
    public final int kind;
    public final ChangeUsernameViewModel viewModel;

    public ChangeUsernameViewModelResultHandler(ChangeUsernameViewModel changeUsernameViewModel, int i) {
        this.kind = i;
        this.viewModel = changeUsernameViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds other than 0 and 1, such as 2 or 5, all end up in the success callback.
        switch (this.kind) {
            case 0:
                return ChangeUsernameViewModel.onProfileLoaded(this.viewModel, (Profile) obj);
            case 1:
                return ChangeUsernameViewModel.onChangeUsernameFailure(this.viewModel, (Failure) obj);
            default:
                return ChangeUsernameViewModel.onChangeUsernameSuccess(this.viewModel, (NoData) obj);
        }
    }
}
