package com.seldavan.enecoapp.login

// Logs in with the e-mail and password entered in the form.
suspend fun LoginWithFormInput(model: LoginViewModel) = model.appModel.oauth2.login(model.email.value!!, model.password.value!!)
