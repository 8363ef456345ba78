package com.seldavan.enecoapp.login

// Handles a value emitted while the auth cookies are stored.
suspend fun finishOktaLogin(activity: OktaLoginWebviewActivity) {
	// Ends the login web view once storing the cookies has emitted a value; a later emission calls
	// finish again on the same activity.
	activity.finish()
}
