/*
 * Exposes the view model's setupTokenRetrieval call as a private suspend extension.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding

private suspend fun TormeVikOnboardingViewModelImpl.setupTokenRetrievalLambda() =
    setupTokenRetrieval()
