/*
 * Sends each install-state update to two receivers. The wrapped AppUpdateInstallListener always
 * gets it first, and the DispatchLambda is then called with this forwarder for statuses 0, 11, 5
 * and 6 only.
 */
package app.appupdate

import app.compose.DispatchLambda
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateForwarder(
    val installListener: AppUpdateInstallListener,
    val callback: DispatchLambda
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        installListener.onStateUpdate(state)
        // the callback is only notified for these install statuses
        when (state.installStatus()) {
            0,
            11,
            5,
            6 -> callback.invoke(this)
        }
    }
}
