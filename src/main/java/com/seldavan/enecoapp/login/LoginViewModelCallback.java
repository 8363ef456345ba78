/*
 * Routes one outcome of a login request to the matching static handler on LoginViewModel and
 * returns that handler's result. Modes 0 and 3 expect a Failure, for native and widget login.
 * Modes 1 and 2 and any other value expect an AccessTokenAndCustomerId, for native,
 * mock-environment and widget success.
 */
package com.seldavan.enecoapp.login;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.AccessTokenAndCustomerId;

import kotlin.jvm.functions.Function1;

public final class LoginViewModelCallback implements Function1 {
    // Selects which callback to dispatch to
    public final int mode;
    public final LoginViewModel viewModel;

    public LoginViewModelCallback(LoginViewModel loginViewModel, int i) {
        this.mode = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts without checking, so the mode must be paired with a source that
        // delivers the matching type, or a ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                return LoginViewModel.onNextNativeLoginFailure$lambda$2(this.viewModel, (Failure) obj);
            case 1:
                return LoginViewModel.onNextNativeLoginSuccess$lambda$1(this.viewModel, (AccessTokenAndCustomerId) obj);
            case 2:
                return LoginViewModel.onMockEnvironmentLoginSuccess$lambda$0(this.viewModel, (AccessTokenAndCustomerId) obj);
            case 3:
                return LoginViewModel.onNextWidgetLoginFailure$lambda$3(this.viewModel, (Failure) obj);
            default:
                return LoginViewModel.onNextWidgetLoginSuccess$lambda$4(this.viewModel, (AccessTokenAndCustomerId) obj);
        }
    }
}
