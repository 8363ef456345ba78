/*
 * Checks Google Play for an app update when the activity is created and, based on a priority that
 * the remote config gives the offered version code, starts an immediate update, a flexible update,
 * or goes straight on through onUpdateChecked. Control runs from onCreate to checkForUpdate, then
 * handleUpdateInfo, then requestMandatoryUpdate or requestOptionalUpdate, and the outcome comes
 * back through onActivityResult, keyed by request code. The flexible path registers
 * installStateListener; once the download finishes, the listener removes itself and shows a
 * snackbar whose action installs the update. onResume picks up an immediate update that is already
 * in progress, and performInAppUpdate turns all of this off for a subclass.
 */
package com.seldavan.enecoapp.common.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.firebase.MlaRemoteConfig
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.restart
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.ui.activity.CoreActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class InAppUpdateActivity : CoreActivity() {

    /**
     * When false, onCreate, onResume and onDestroy skip all update work, so this class never
     * starts an update flow.
     */
    open val performInAppUpdate = true

    private val remoteConfig: MlaRemoteConfig by inject()
    /**
     * Lazy, so the manager is first created after the activity exists and is never created if
     * performInAppUpdate is false.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    private fun checkForUpdate() {
        // Asynchronous Play task; on failure the exception is only logged and onUpdateChecked is
        // not called on this path.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(::handleUpdateInfo)
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    /**
     * Called when no update is offered, when the priority is too low, when an optional update was
     * declined before, and from onActivityResult.
     */
    open fun onUpdateChecked() {
        // Override to continue once the update check or update flow has finished
    }

    private fun handleUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            lifecycleScope.launch {
                // The block runs again for every non-null config emission and cancels a run still
                // in progress, so a new config re-evaluates the priority.
                remoteConfig.config.filterNotNull().collectLatest { data ->
                    try {
                        val updateConfig = data
                        // The remote config maps the Play Store version code to a priority; a
                        // priority below MEDIUM_PRIORITY_UPDATE asks for no update and calls
                        // onUpdateChecked directly.
                        val priority = updateConfig.getUpdatePriority(appUpdateInfo.availableVersionCode())
                        // The highest threshold is checked first: priority 5 meets both thresholds
                        // but takes the mandatory branch, while 4 gives an optional update.
                        if (priority >= HIGH_PRIORITY_UPDATE) {
                            requestMandatoryUpdate(appUpdateInfo)
                        } else if (priority >= MEDIUM_PRIORITY_UPDATE) {
                            requestOptionalUpdate(appUpdateInfo)
                        } else {
                            onUpdateChecked()
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        // Failures to start the flow are reported at error level, and
                        // onUpdateChecked is not called.
                        crashlytics(Log.ERROR, "InAppUpdate", e.message ?: "SendIntentException", e)
                    }
                }
            }
        } else {
            onUpdateChecked()
        }
    }

    private fun requestOptionalUpdate(appUpdateInfo: AppUpdateInfo) {
        // The same value is stored when the user declines an optional update
        if (AppPreferences.getUpdateRequestDenied(this) == 100003265L)
            return onUpdateChecked()
        // The listener has to be registered before the flexible flow starts so that it sees the
        // DOWNLOADED state.
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            MEDIUM_PRIORITY_APP_UPDATE
        )
    }

    /**
     * Uses the HIGH request code, so in onActivityResult a result other than OK finishes the
     * activity.
     */
    private fun requestMandatoryUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            HIGH_PRIORITY_APP_UPDATE
        )
    }

    /**
     * Handles install state updates of a flexible download.
     */
    private val listener: (InstallState) -> Unit = { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * The same instance must be passed to registerListener and to unregisterListener so that
     * removal matches what was added.
     */
    private val installStateListener = InstallStateUpdatedListener { state -> listener(state) }

    private fun popupSnackbarForCompleteUpdate() {
        // Removed first so that later DOWNLOADED states do not stack further snackbars.
        appUpdateManager.unregisterListener(installStateListener)

        // The !! throws if the content root is missing.
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // LENGTH_INDEFINITE keeps the prompt on screen until the user acts or it is dismissed.
        val snackbar = Snackbar.make(
            rootView,
            Localization.inappupdate.download.completed.message(),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(Localization.inappupdate.download.completed.restart()) {
            // Installs the downloaded flexible update, which restarts the app.
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.background_brand))
        snackbar.show()
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (performInAppUpdate) {
            checkForUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        if (performInAppUpdate) {
            // Runs again on every resume, so an immediate update the user left is shown once more.
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        lifecycleScope.launch {
                            // Resumes with IMMEDIATE and the HIGH code, so the result goes through
                            // the mandatory branch.
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this@InAppUpdateActivity,
                                HIGH_PRIORITY_APP_UPDATE
                            )
                        }
                    }
                }
                .addOnFailureListener { onUpdateChecked() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (performInAppUpdate) {
            // Drops the listener if the activity goes away before a flexible download completes.
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Unknown request codes are passed to super only.
        when (requestCode) {
            HIGH_PRIORITY_APP_UPDATE -> {
                if (resultCode == Activity.RESULT_OK) {
                    onUpdateChecked()
                } else {
                    // A cancelled or failed mandatory update closes the activity.
                    finish()
                }
            }

            MEDIUM_PRIORITY_APP_UPDATE, LOW_PRIORITY_APP_UPDATE -> {
                if (resultCode != Activity.RESULT_OK) {
                    // Any result other than OK stores the marker that requestOptionalUpdate
                    // compares, so later optional flows are skipped while that value stays stored.
                    AppPreferences.setUpdateRequestDenied(100003265L)
                }
                onUpdateChecked()
            }
        }
        // Called after handling so that other result handling still gets the result.
        super.onActivityResult(requestCode, resultCode, data)
    }
}

// Request codes of the update flows
private const val HIGH_PRIORITY_APP_UPDATE = 1
private const val MEDIUM_PRIORITY_APP_UPDATE = 2
private const val LOW_PRIORITY_APP_UPDATE = 3

// Minimum remote priorities for a mandatory or an optional update
private const val HIGH_PRIORITY_UPDATE = 5
/**
 * Priorities 3 and 4 give a flexible update, 5 and above an immediate one, and anything lower
 * skips the update.
 */
private const val MEDIUM_PRIORITY_UPDATE = 3
