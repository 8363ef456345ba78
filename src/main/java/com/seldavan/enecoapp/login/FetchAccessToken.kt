package com.seldavan.enecoapp.login

// Requests an access token for the given credentials.
suspend fun FetchAccessToken(model: LoginViewModel, username: String, password: String) =
    model.appModel.oauth2.getAccessToken(username, password)
