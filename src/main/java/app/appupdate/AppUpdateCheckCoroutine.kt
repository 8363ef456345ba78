/*
 * Starts an app-update check by asking AppUpdateManager for update info, with success and failure
 * listeners attached. It then passes the scope and a poller to ListFactory.await, and the poller
 * uses the same install-state listener.
 */
package app.appupdate

import polling.InstallStatePoller
import errors.ErrorHandlingLambda
import factory.ListFactory
import app.compose.DispatchLambda
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.common.reflect.O_2
import collect.CommonDataCollector

class AppUpdateCheckCoroutine(
    val appUpdateManager: AppUpdateManager
) {
    suspend operator fun invoke(scope: CommonDataCollector) {
        // The success listener and the poller share this one forwarder. Install-state updates from
        // either path reach the same AppUpdateInstallListener and DispatchLambda.
        val listener = InstallStateForwarder(
            AppUpdateInstallListener(scope, appUpdateManager),
            DispatchLambda(scope, 18)
        )

        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(O_2(scope, appUpdateManager, listener, 7))
            .addOnFailureListener(ErrorHandlingLambda(scope, 21))

        ListFactory.await(scope, InstallStatePoller(3, appUpdateManager, listener))
    }
}
