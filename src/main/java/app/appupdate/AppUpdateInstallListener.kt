/*
 * Turns install-state updates into AppUpdateResult values offered to a CommonDataCollector
 * channel. Status 11 becomes Downloaded, which carries the manager, and every other status becomes
 * InProgress with the raw state.
 */
package app.appupdate

import collect.CommonDataCollector
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer

class AppUpdateInstallListener(
    val channel: CommonDataCollector,
    val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == 11) {
            // The Boolean returned by tryOffer is ignored, so an offer the channel refuses is not
            // retried.
            channel.tryOffer(AppUpdateResult.Downloaded(appUpdateManager))
        } else {
            channel.tryOffer(AppUpdateResult.InProgress(state))
        }
    }
}
