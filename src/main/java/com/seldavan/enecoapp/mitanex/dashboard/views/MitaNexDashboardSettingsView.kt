/*
 * A collapsible settings panel: tapping the manage button shows or hides the link button group,
 * flips the chevron and reports the change through optional expand and collapse callbacks. Each
 * link first sends an analytics event, then opens the onboarding flow for changing the moment,
 * opens the terms page from a remote config URL, or passes unsubscribe to the caller's callback.
 * The expanded flag is written only by setViewExpanded and survives instance state save and
 * restore. Until setupListeners is called, the panel still toggles, but expand, collapse and
 * terminate taps reach no callback.
 */
package com.seldavan.enecoapp.mitanex.dashboard.views

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMitaNexDashboardSettingsBinding
import com.seldavan.enecoapp.mitanex.onboarding.DocumentWebViewActivity
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingActivity
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.webviewTitle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class MitaNexDashboardSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMitaNexDashboardSettingsBinding =
        ViewMitaNexDashboardSettingsBinding.inflate(context.layoutInflater, this, true)

    /**
     * Passed unchanged into the change-moment intent, so it should be set before that button can
     * be tapped.
     */
    var mitaNexType: MitaNexType? = null
    private var isExpanded = false
    private var onExpanded: (() -> Unit)? = null
    private var onCollapsed: (() -> Unit)? = null
    private var onUnsubscribe: (() -> Unit)? = null

    /**
     * Only false has an effect. Setting true afterwards neither re-adds the button to the group
     * nor shows it again.
     */
    var canChangeMoment = true
        set(value) {
            field = value

            if (!value) {
                // Drop the choose-moment button from the group so the group's visibility no longer controls it
                binding.linkButtonGroup.referencedIds = binding.linkButtonGroup.referencedIds.filterNot { id ->
                    id == binding.chooseMomentButton.id
                }.toIntArray()

                binding.chooseMomentButton.visibility = View.GONE
            }
        }

    init {
        // Runs after binding is inflated, since the property is declared above. The panel starts
        // collapsed, with no animation and the down chevron.
        setViewExpanded(isExpanded)
        binding.manageButton.setOnClickListener { onManageClick() }
        binding.chooseMomentButton.setOnClickListener { onChooseMomentClick() }
        // Starts hidden. While it stays in linkButtonGroup, expanding the group can show it again,
        // as the comment in canChangeMoment notes.
        binding.chooseMomentButton.visibility = View.GONE
        binding.termsButton.setOnClickListener { onTermsClick() }
        binding.terminateButton.setOnClickListener { onTerminateClick() }
    }

    /**
     * Each click handler sends its analytics event before it opens or calls anything.
     */
    private fun onChooseMomentClick() {
        sendEvent("hp_dashboard_settings_change_moment")
        openChooseMoment()
    }

    private fun onTermsClick() {
        sendEvent("hp_dashboard_settings_terms_open")
        openConditions()
    }

    private fun onTerminateClick() {
        sendEvent("hp_dashboard_settings_unsubscribe")
        openTermination()
    }

    private fun openChooseMoment() {
        val intent = MitaNexOnboardingActivity.getIntent(
            context,
            mitaNexType,
            MitaNexOnboardingActivity.Purpose.CHANGE_MOMENT
        )
        context.startActivity(intent)
    }

    private fun openConditions() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The URL is read from remote config on every click, so the value current at that moment
        // is used.
        val uri = Uri.parse(remoteConfig.getString(RemoteConfigKey.HAPPY_POWER_TERMS.key))
        DocumentWebViewActivity.openWebPage(
            context,
            Localization.mitaNex.terms.accept.webviewTitle(),
            uri.toString(),
            Analytics.Screen.HAPPY_POWER_TERMS.screenName
        )
    }

    private fun openTermination() {
        // Does nothing if no unsubscribe callback was given.
        onUnsubscribe?.invoke()
    }

    private fun onManageClick() {
        // The state changes before the callback runs, so a callback that reads the panel already
        // sees the new state.
        when (isExpanded) {
            true -> {
                setViewExpanded(false, true)
                onCollapsed?.invoke()
            }
            false -> {
                setViewExpanded(true, true)
                onExpanded?.invoke()
            }
        }
    }

    private fun setViewExpanded(expanded: Boolean, animated: Boolean = false) {
        // Passing a null transition makes TransitionManager use its default transition for the
        // group's visibility change.
        if (animated) TransitionManager.beginDelayedTransition(binding.root, null)
        binding.linkButtonGroup.visibility = if (expanded) View.VISIBLE else View.GONE

        val chevron = if (expanded) R.drawable.chevron_up_black else R.drawable.chevron_down_black
        binding.manageButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, chevron, 0)

        isExpanded = expanded
    }

    /**
     * Replaces all three callbacks at once, so any argument left out clears the callback set by an
     * earlier call.
     */
    fun setupListeners(
            onExpanded: (() -> Unit)? = null,
            onCollapsed: (() -> Unit)? = null,
            onUnsubscribe: (() -> Unit)? = null
    ) {
        this.onExpanded = onExpanded
        this.onCollapsed = onCollapsed
        this.onUnsubscribe = onUnsubscribe
    }

    /**
     * Wraps the parent's state in a Bundle so the expanded flag can travel with it.
     */
    override fun onSaveInstanceState(): Bundle {
        return Bundle().apply {
            putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
            putBoolean(KEY_EXPANDED, isExpanded)
        }
    }

    /**
     * State that is not a Bundle goes to the parent unchanged. A restored expanded state is
     * applied without animation and without firing the callbacks.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as? Bundle

        if(bundle != null) {
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))
            setViewExpanded(bundle.getBoolean(KEY_EXPANDED))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private companion object {
        private const val KEY_SUPER_STATE = "KEY_SUPER_STATE"
        private const val KEY_EXPANDED = "KEY_EXPANDED"
    }
}
