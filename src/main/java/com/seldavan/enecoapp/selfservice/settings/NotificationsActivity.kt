/*
 * Runs the notification settings screen: a master push switch, a MitaNex switch, a
 * readings-reminder section and, from API 26, a shortcut to the system notification page. Turning
 * the master switch on goes through enableNotifications, which asks for the runtime permission
 * only when NotificationUtil says it is needed and missing. The permission result either enables
 * push or turns the switch back off and shows a hint. initialiseSwitch sets the switch state and
 * its listener, and updateSwitch detaches that listener first so a state change made in code does
 * not act as a user toggle.
 */
package com.seldavan.enecoapp.selfservice.settings

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivitySettingsNotificationsBinding
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsNotificationsBinding

    private val viewModel: NotificationsSettingsViewModel by viewModel()
    private val reminderViewModel: ReadingsReminderViewModel by viewModel()

    /**
     * Registered in a property initializer so it exists before the activity starts. On denial,
     * only the switch and the hint change, and push is not disabled.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                enableOrDisablePushNotifications(true)
            } else {
                updateSwitch(false)
                binding.notificationsNotGrantedText.visibility = View.VISIBLE
            }
        }

    private fun enableNotifications() {
        // Both checks must hold to ask; if the permission is not required or already granted, push
        // is enabled at once.
        if (NotificationUtil.requiresNotificationsPermission() && !NotificationUtil.isNotificationsPermissionGranted(this)) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            enableOrDisablePushNotifications(true)
        }
    }

    /**
     * Without an argument the switch mirrors the stored preference. isChecked is set before the
     * listener is attached, so that assignment does not trigger it.
     */
    private fun initialiseSwitch(state: Boolean = AppPreferences.isPushNotificationEnabled()) =
        binding.notificationSwitch.apply {
            isChecked = state
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    enableNotifications()
                } else {
                    enableOrDisablePushNotifications(false)
                }
            }
        }


    private fun setupObserver() {
        viewModel.pushMessagePreferences.observe(this) {
            if (it is CommonDataContainer.Success) {
                binding.mitaNexSwitch.isChecked =
                    it.actualOrStaleData?.mitaNexMessages == true
            }
        }
        reminderViewModel.showReminderConfig.observe(this) {
            binding.reminderView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupView() {
        toolbarTextColor = R.color.text_color_primary
        statusBarColor = R.color.statusbar_selfservice
        lightStatusBar = !isDarkTheme()

        binding.notificationSwitch.isChecked = AppPreferences.isPushNotificationEnabled()
        initialiseSwitch()

        // A missing model, account or flag all hide the switch.
        binding.mitaNexSwitch.visibility = if (appModel.data?.selectedAccount?.hasActiveMitaNex == true) View.VISIBLE else View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.notificationsettings.also { view ->
                view.visibility = View.VISIBLE
                view.setClickListenerAvoidingDoubleClicks {
                    // The page opened belongs to this app's package.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, this@NotificationsActivity.packageName)
                    startActivity(intent)
                }
            }
        }
    }

    private fun updateSwitch(state: Boolean) {
        // Without this, setting isChecked to false after a denial would fire the old listener and
        // call enableOrDisablePushNotifications(false).
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        initialiseSwitch(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsNotificationsBinding.inflate(layoutInflater)
        // The reminder view model goes to the included layout and the settings one to the root.
        // The lifecycle owner lets bound LiveData refresh the views.
        binding.reminderView.viewModel = reminderViewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        analyticsScreenName = "push_notifications"
        setupView()
        setupObserver()
    }

    /**
     * Returns whatever NotificationUtil returns, and the callers ignore it.
     */
    private fun enableOrDisablePushNotifications(enable: Boolean) =
        NotificationUtil.enableOrDisablePushNotifications(enable, appModel)
}
