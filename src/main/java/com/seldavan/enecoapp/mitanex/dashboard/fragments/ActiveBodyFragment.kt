/*
 * Renders the active state of the dashboard body: a list of upcoming moments, an hours progress
 * widget, switches for push notifications and calendar saving, and tiles that open info screens.
 * The fragment shares its view model with the host activity. It observes `output` to fill the
 * views and observes `viewState` for one-off navigation. Outputs whose body is not `Active` are
 * ignored, so the views keep what they last showed. The calendar switch goes through a chain: a
 * permission check, an optional system permission request, then either turning saving on or asking
 * how to turn it off.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments

import android.app.ActivityOptions
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardActiveBodyBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardInfoActivity
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel
import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexNextMomentView
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryActivity
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingActivity
import com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeActivity
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.cancel
import com.seldavan.enecoapp.shared.common.localization.eventTitle
import com.seldavan.enecoapp.shared.common.localization.keep
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.remove
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.util.calendar.CalendarUtils
import com.seldavan.enecoapp.util.setText
import com.seldavan.enecoapp.util.toSpannedString
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ActiveBodyFragment : Fragment(R.layout.fragment_happy_power_dashboard_active_body) {

    /**
     * Scoped to the activity, so this fragment and anything else using `activityViewModel` in the
     * same activity get one instance and one state.
     */
    private val viewModel by activityViewModel<MitaNexDashboardViewModel>()

    private val calendarUtils by inject<CalendarUtils>()
    /**
     * Bound to the current view on first access and reset with the view lifecycle, so it must only
     * be read between `onViewCreated` and `onDestroyView`.
     */
    private val binding by viewLifecycleLazy { FragmentMitaNexDashboardActiveBodyBinding.bind(requireView()) }

    /**
     * Only a `true` result reports the unsubscription; a `false` or cancelled result leaves the
     * view model untouched.
     */
    private val unsubscribeContract =
        registerForActivityResult(MitaNexUnsubscribeActivity.UnsubscribeContract()) { isUnsubscribed: Boolean ->
            if (isUnsubscribed) {
                viewModel.unsubscribedSuccessful()
            }
        }
    /**
     * Registered as a property initializer because activity result launchers have to be registered
     * before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsGranted: Map<String, Boolean> ->
            if (calendarUtils.checkPermissionResult(permissionsGranted)) {
                onCalendarButtonClickedWithPermission()
            } else {
                // The switch already flipped itself when tapped, so a refused permission flips it
                // back.
                binding.addToCalendarButton.isChecked = false
            }
        }

    // The notification switch is initialised once so later outputs don't re-attach its listener
    private var isPushNotificationButtonInitialized = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObserver()
    }

    private fun onCalendarButtonClicked() {
        // With permission already held the action runs at once; otherwise it continues from the
        // launcher callback above once the user answers.
        if (calendarUtils.hasPermissions()) {
            onCalendarButtonClickedWithPermission()
        } else {
            calendarUtils.requestPermissions(requestPermissionLauncher)
        }
    }

    private fun onCalendarButtonClickedWithPermission() {
        // Reads the latest output directly rather than the switch state; if no output has arrived
        // yet or the body is not `Active`, the click does nothing further.
        val body = viewModel.output.value?.body as? MitaNexDashboardCommonViewModel.Output.Body.Active
        val saveInCalendar = body?.settings?.saveInCalendar ?: return
        // Off becomes on immediately, but on becomes off only through the confirmation dialog.
        if (saveInCalendar.not()) {
            viewModel.turnOnSaveInCalendar()
        } else {
            showConfirmCancelCalendarDialog()
        }
    }

    private fun openChooseMoment(mitaNexType: MitaNexType?) {
        // A null type means there is nothing to change, so no screen is opened.
        if (mitaNexType != null) {
            startActivity(
                MitaNexOnboardingActivity.getIntent(
                    requireContext(),
                    mitaNexType,
                    MitaNexOnboardingActivity.Purpose.CHANGE_MOMENT
                )
            )
        }
    }

    private fun openInfoPage(view: View, purpose: MitaNexDashboardInfoActivity.Companion.Purpose) {
        val intent = MitaNexDashboardInfoActivity.getIntent(requireContext(), purpose)
        // The new screen scales up from the tapped tile: the animation starts at the tile's
        // top-left corner and covers its full width and height.
        val options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
        ContextCompat.startActivity(requireContext(), intent, options.toBundle())
    }

    private fun setupObserver() {
        viewModel.output.observe(viewLifecycleOwner, ::onOutputChanged)
        // Only the two navigation states are handled here; every other state is left to other
        // observers.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState: MitaNexDashboardViewModel.ViewState ->
            when (viewState) {
                is MitaNexDashboardViewModel.ViewState.OpenChooseMoment -> openChooseMoment(
                    viewState.mitaNexType
                )

                MitaNexDashboardViewModel.ViewState.ShowDetails -> showDetails()
                else -> {}
            }
        }
    }

    private fun setupView() {
        with(binding.howItWorksTile) {
            setupView(R.drawable.windmill, getString(R.string.l_mitaNex_info_howItWorks_title))
            setOnClickListener {
                sendEvent("hp_dashboard_explanation_open")
                openInfoPage(this, MitaNexDashboardInfoActivity.Companion.Purpose.HOW_IT_WORKS)
            }
        }
        with(binding.tipsTile) {
            setupView(R.drawable.kids, getString(R.string.l_mitaNex_info_tips_title))
            setOnClickListener {
                sendEvent("hp_dashboard_tips_open")
                openInfoPage(this, MitaNexDashboardInfoActivity.Companion.Purpose.TIPS)
            }
        }
        binding.addToCalendarButton.setOnClickListener { onCalendarButtonClicked() }
        binding.editMoments.setOnClickListener {
            // Unlike `openChooseMoment`, this path opens the onboarding screen with no type.
            requireContext().startActivity(
                MitaNexOnboardingActivity.getIntent(
                    requireContext(),
                    null,
                    MitaNexOnboardingActivity.Purpose.CHANGE_MOMENT
                )
            )
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so one of its three buttons always
     * settles the switch. "Remove" turns saving off and deletes the calendar matching the
     * localized event title. "Keep" turns saving off but keeps existing events. "Cancel" re-checks
     * the switch that the tap had unchecked.
     */
    private fun showConfirmCancelCalendarDialog() {
        val dialog = Localization.mitaNex.dashboard.settings

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(dialog.deleteCalendar.title())
            .setMessage(dialog.deleteCalendar.message())
            .setCancelable(false)
            .setPositiveButton(dialog.deleteCalendar.buttons.remove()) { _, _ ->
                viewModel.turnOffSaveInCalendar(true)
                calendarUtils.ensureMitaNexCalendarDeleted(dialog.calendar.eventTitle())
            }
            .setNegativeButton(dialog.deleteCalendar.buttons.keep()) { _, _ ->
                viewModel.turnOffSaveInCalendar(false)
            }
            .setNeutralButton(Localization.general.button.cancel()) { _, _ ->
                binding.addToCalendarButton.isChecked = true
            }
            .show()
    }

    private fun showDetails() {
        startActivity(MitaNexDetailsHistoryActivity.getIntent(requireContext()))
    }

    private fun onOutputChanged(output: MitaNexDashboardCommonViewModel.Output) {
        // The safe cast returns early for any non-active body, leaving the views as they were.
        val body = output.body as? MitaNexDashboardCommonViewModel.Output.Body.Active ?: return
        with(binding) {
            // With no upcoming moments the title and edit link are hidden; a later non-empty
            // output shows them again.
            if (body.nextMoments.isEmpty()) {
                editMoments.visibility = View.GONE
                nextMomentTitle.visibility = View.GONE
            } else {
                editMoments.visibility = View.VISIBLE
                nextMomentTitle.visibility = View.VISIBLE
                nextMomentTitle.setText(body.nextMomentsTitle)
                editMoments.setText(body.changeNextMomentText)
            }
            // The rows are rebuilt from scratch on every output, so repeated outputs never stack
            // duplicate rows.
            nextMoment.removeAllViews()
            body.nextMoments.forEach { timeFrame ->
                MitaNexNextMomentView(requireContext()).apply {
                    setupView(timeFrame)
                    // The same `spacing_x` value is used for both top and bottom padding; the
                    // sides get none.
                    with(resources.getDimensionPixelSize(R.dimen.spacing_x)) {
                        setPadding(0, this, 0, this)
                    }
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    nextMoment.addView(this)
                }
            }
            // With no widget in the output, the hours view keeps whatever it was last given.
            body.hoursWidget?.let {
                remainingHours.setupView(
                    usedHours = it.usedHours,
                    title = it.title.toSpannedString(requireContext()),
                    progress = (it.progress * 100).toInt(),
                    viewModel = this@ActiveBodyFragment.viewModel
                )
            }
            if (isPushNotificationButtonInitialized.not()) {
                // The checked state is set before the listener is attached, so this initial value
                // does not call `toggleNotification`; a null setting shows as unchecked.
                binding.pushNotificationButton.isChecked = body.settings.areNotificationsEnabled == true
                binding.pushNotificationButton.setOnCheckedChangeListener { _, _ ->
                    this@ActiveBodyFragment.viewModel.toggleNotification()
                }
                isPushNotificationButtonInitialized = true
            }
            // This runs on every output. Setting `isChecked` in code does not fire the click
            // listener, so it cannot start the calendar flow again.
            addToCalendarButton.isChecked = body.settings.saveInCalendar
            settingsManage.canChangeMoment = body.settings.canChangeMoment
            // Both callbacks are reattached on each output. The first reports that the settings
            // were expanded; the second starts the unsubscribe screen, whose result is handled by
            // `unsubscribeContract`.
            settingsManage.setupListeners({ this@ActiveBodyFragment.viewModel.expandedSettings() }) {
                unsubscribeContract.launch(Unit)
            }
        }
    }
}
