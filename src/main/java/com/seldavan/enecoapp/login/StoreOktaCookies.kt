package com.seldavan.enecoapp.login

// Stores the auth cookies and collects the result.
suspend fun StoreOktaCookies(activity: OktaLoginWebviewActivity) {
    // Every value the flow emits finishes the activity, so the activity stays open until the first
    // emission, and a flow that emits nothing never closes it.
    activity.storeCookiesUseCase.execute(activity.authCookies).collect {
        finishOktaLogin(activity)
    }
}
