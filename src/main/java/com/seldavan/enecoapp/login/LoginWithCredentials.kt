package com.seldavan.enecoapp.login

// Logs in with the given credentials.
suspend fun LoginWithCredentials(model: LoginViewModel, username: String, password: String) = model.appModel.oauth2.login(username, password)
