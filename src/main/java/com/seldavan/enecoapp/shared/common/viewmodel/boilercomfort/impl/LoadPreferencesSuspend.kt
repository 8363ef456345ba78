/*
 * Gets preferences from the app's preferences model, passing false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

private suspend fun ChooseBoilerComfortSubscriptionViewModelImpl.loadPreferencesSuspend() =
    appModel.preferencesModel.getPreferences(false)
