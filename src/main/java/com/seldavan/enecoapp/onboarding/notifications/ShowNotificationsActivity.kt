/*
 * Onboarding screen that lets the user turn notifications on or off, passes the choice to the view
 * model, and closes once the view model reports the change. The positive button asks for the
 * runtime permission only when it is needed and not yet granted. Refusing the permission counts
 * the same as pressing the negative button.
 */
package com.seldavan.enecoapp.onboarding.notifications

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityNotificationsBinding
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowNotificationsActivity : BaseActivity() {

    val viewModel: NotificationsViewModel by viewModel()

    /**
     * Registered as a field so it exists before the activity starts. The callback's boolean says
     * whether the permission was granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            viewModel.enableNotifications()
        } else {
            viewModel.disableNotifications()
        }
    }

    private fun enableNotifications() {
        when {
            // If no permission is needed or it is already granted, notifications are enabled
            // directly.
            NotificationUtil.requiresNotificationsPermission() &&
                !NotificationUtil.isNotificationsPermissionGranted(this) -> {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            else -> {
                viewModel.enableNotifications()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNotificationsBinding.inflate(layoutInflater).apply {
            viewModel = this@ShowNotificationsActivity.viewModel
            lifecycleOwner = this@ShowNotificationsActivity
        }
        setContentView(binding.root)

        binding.positive.setOnClickListener { enableNotifications() }
        binding.negative.setOnClickListener { binding.viewModel?.disableNotifications() }

        // Any emission, enable or disable, returns RESULT_OK, so the result code does not show
        // which choice was made.
        viewModel.notificationsEnabledDisabled.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
