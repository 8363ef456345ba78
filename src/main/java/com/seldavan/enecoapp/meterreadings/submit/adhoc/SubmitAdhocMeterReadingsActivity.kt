/*
 * Runs a paged flow for entering a new ad hoc meter reading or changing an existing one. Its
 * content slides in from the bottom when it opens and slides out again before the screen finishes.
 * Callers launch it through the companion helpers. onCreate inflates the binding, hands both view
 * models to the pages view, schedules the slide-in, and then passes any reading from the intent to
 * setupViewModelBindings. From there the view model drives the screen through LiveData for the
 * active page, the page list, the submit button and the post-submit navigation, while button
 * clicks call back into it to navigate and track.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.loadAndStartAnimation
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivitySubmitAdhocMeterReadingsBinding
import com.seldavan.enecoapp.meterreadings.common.SubmitNavigationState
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.AdhocReadingsSubmitButtonState
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubmitAdhocMeterReadingsActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which startForModify stores the Reading. onCreate reads it back with a
         * safe cast, so a missing or non-Reading extra gives null and the new-reading path.
         */
        private const val INTENT_READING_TO_MODIFY = "SubmitAdhocMeterReadingsActivity:reading"
        /**
         * Serves as the delay before the slide-in starts and also as the pause between the end of
         * the slide-out and finish.
         */
        private const val SLIDE_ANIMATION_START_DELAY = 100L

        fun getIntent(context: Context) = Intent(context, SubmitAdhocMeterReadingsActivity::class.java)

        /**
         * Opens the flow in modify mode and swaps the default activity transition for fades.
         */
        fun startForModify(activity: Activity, reading: Reading) {
            val intent = Intent(activity, SubmitAdhocMeterReadingsActivity::class.java)
            intent.putExtra(INTENT_READING_TO_MODIFY, reading)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        /**
         * Adhoc opens this activity with fades, while Official opens
         * StartSubmitMeterReadingsActivity instead. Error shows an error toast, and Loading or
         * None do nothing.
         */
        fun startFromFragment(activity: Activity, state: SubmitReadingsState) {
            when (state) {
                is SubmitReadingsState.Adhoc -> {
                    activity.startActivity(getIntent(activity))
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                is SubmitReadingsState.Official -> activity.startActivity(Intent(activity, StartSubmitMeterReadingsActivity::class.java))
                is SubmitReadingsState.Error -> InfoToast.showAsError(context = activity, message = R.string.l_general_error_tryagain_title)
                SubmitReadingsState.Loading, SubmitReadingsState.None -> {}
            }
        }
    }

    val viewModel: SubmitAdhocMeterReadingsViewModel by viewModel()
    val reminderViewModel: ReadingsReminderViewModel by viewModel()
    /**
     * Kept so onPause can cancel a slide-in that is still running. It stays null until
     * startSlideInAnimation has run.
     */
    private var slideInAnimation: Animation? = null
    private lateinit var binding: ActivitySubmitAdhocMeterReadingsBinding

    private fun setupViewModelBindings(readingToModify: Reading?) {
        // Chooses between modify and new-reading initialisation, depending on whether the intent
        // carried a reading.
        if (readingToModify != null) viewModel.init(readingToModify) else viewModel.init()

        viewModel.activePageIndex.observe(this, Observer {
            // A null index falls back to the first page. Every index change also records a funnel
            // step.
            binding.pages.activePage = it ?: 0
            viewModel.trackFunnelStep()
        })
        viewModel.pages.observe(this, Observer { pages ->
            binding.pages.setPages(pages)
            // The new pages may not be laid out yet, so the current index is applied again on the
            // next layout pass. The listener removes itself, so it fires only once for each
            // page-list update.
            binding.pages.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.pages.activePage = viewModel.activePageIndex.getValueOrDefault(0)
                }
            })
        })

        binding.close.setOnClickListener { onCloseClicked() }
        binding.next.setOnClickListener { onNextClicked() }
        binding.previous.setOnClickListener { onPreviousClicked() }
        // Only ThankYou and SubmitError react here, and both end the activity after showing a
        // toast. Any other state is ignored.
        viewModel.afterSubmitNavigationState.observe(this, Observer { onNavigationStateChanged(it) })
        viewModel.submitButtonState.observe(this, Observer { applySubmitButtonState(it) })
    }

    private fun onNavigationStateChanged(state: SubmitNavigationState) {
        if (state is SubmitNavigationState.ThankYou) {
            // Tracking is sent before the toast and finish, while the activity is still alive for
            // getString.
            viewModel.trackSuccessMessageShow(text = getString(R.string.l_meterReadings_adhoc_received_title))
            viewModel.trackFunnelCompleted()
            InfoToast.showAsSuccess(
                context = this,
                title = R.string.l_meterReadings_adhoc_received_title,
                message = R.string.l_meterReadings_adhoc_received_body
            )
            finish()
        }
        if (state is SubmitNavigationState.SubmitError) {
            InfoToast.showAsError(
                context = this,
                title = R.string.l_general_error_title,
                message = R.string.l_meterReadings_adhoc_error
            )
            finish()
        }
    }

    private fun onPreviousClicked() {
        viewModel.trackNavigationButtonsClicked(binding.previous.text.toString(), "Previous")
        viewModel.toPreviousPage()
    }

    private fun onNextClicked() {
        viewModel.trackNavigationButtonsClicked(binding.next.buttonLabel)
        viewModel.toNextPage()
    }

    private fun onCloseClicked() {
        // Finds the page on screen so its first reading type's energy type can be tracked. Any
        // null link in that chain sends a null product type.
        val page = viewModel.pages.value?.get(binding.pages.activePage)
        viewModel.trackOnCloseButtonClicked(productType = page?.types?.firstOrNull()?.counter?.counterTypeEnum?.energyType)
        slideOutAndFinish()
    }

    private fun applySubmitButtonState(state: AdhocReadingsSubmitButtonState) {
        binding.next.buttonLabel = state.submitButtonText
        (binding.next.layoutParams as ConstraintLayout.LayoutParams).run {
            marginStart = state.submitButtonStartMargin
            bottomMargin = state.submitButtonMarginBottom
            binding.next.layoutParams = this
            state.submitButtonAnimationState.animate(binding.guideline2)
        }
    }

    private fun slideOutAndFinish() {
        // The delay passed to postDelayed on animation end leaves a short pause before finish
        // runs.
        binding.contentHolder.loadAndStartAnimation(
            animation = R.anim.slide_out_bottom,
            animationStart = {
                binding.contentHolder.isVisible = false
            },
            animationEnd = {
                binding.contentHolder.postDelayed({ finish() }, SLIDE_ANIMATION_START_DELAY)
            }
        )
    }

    override fun onBackPressed() {
        // Back only goes through the slide-out when the content is visible. Before the slide-in
        // has shown it, the default back handling applies.
        if (binding.contentHolder.visibility == View.VISIBLE) {
            slideOutAndFinish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubmitAdhocMeterReadingsBinding.inflate(layoutInflater)
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        binding.pages.reminderViewModel = reminderViewModel
        binding.pages.submitAdhocMeterReadingsViewModel = viewModel

        binding.next.key = "submitReadingsKey"
        binding.close.setImageDrawable(
            if (isDarkTheme())
                ContextCompat.getDrawable(this, R.drawable.icon_modal_close_white)
            else
                ContextCompat.getDrawable(this, R.drawable.icon_modal_close)
        )

        // The slide-in is posted with a delay. contentHolder becomes visible only when that
        // animation actually starts.
        binding.contentHolder.postDelayed(this::startSlideInAnimation, SLIDE_ANIMATION_START_DELAY)

        val readingToModify = intent.getSerializableExtra(INTENT_READING_TO_MODIFY) as? Reading
        setupViewModelBindings(readingToModify)
    }

    private fun startSlideInAnimation() {
        // Keeps the returned animation so onPause can stop it if the activity is paused mid-slide.
        slideInAnimation = binding.contentHolder.loadAndStartAnimation(
            animation = R.anim.slide_in_bottom,
            animationStart = {
                binding.contentHolder.isVisible = true
            }
        )
    }

    override fun onPause() {
        slideInAnimation?.cancel()
        // Adds the fade transition only when the activity is really finishing, which covers every
        // path that calls finish.
        if (isFinishing) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        super.onPause()
    }

}
