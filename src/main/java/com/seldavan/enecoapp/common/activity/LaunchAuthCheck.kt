/*
 * Sets the launch action from OAuth2 state: LOGIN when not logged in, otherwise CONTINUE.
 */
package com.seldavan.enecoapp.common.activity

import com.seldavan.enecoapp.shared.networkcore.api.client.Success

private suspend fun LaunchViewModel.checkAuth() {
    with(_action) {
        when {
            appModel.oauth2.isNotLoggedIn() -> value = LaunchViewModel.Action.LOGIN
            // An expired access token is refreshed first, and only a Success result continues.
            appModel.oauth2.isAccessTokenExpired() ->
                value = when (appModel.oauth2.refreshAccessToken()) {
                    is Success -> LaunchViewModel.Action.CONTINUE
                    else -> LaunchViewModel.Action.LOGIN
                }
            else -> value = LaunchViewModel.Action.CONTINUE
        }
    }
}
