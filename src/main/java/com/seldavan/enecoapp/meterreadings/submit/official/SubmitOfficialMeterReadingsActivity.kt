/*
 * Runs the multi-page flow for entering official meter readings, with the view model driving the
 * screen through LiveData. onCreate reads a reading id and an optional house number from one of
 * two extra formats and initialises the view model. It then wires observers that draw the pages,
 * the active page, the deviation-reason and try-again bottom sheets, the navigation buttons, the
 * torch and the navigation after a submit. Clicks and page callbacks go back to the view model,
 * usually with the label of the button that was pressed. The bottom sheet behaviors and the torch
 * helper are assigned before setupViewModelBindings, because the observers registered there use
 * them.
 */
package com.seldavan.enecoapp.meterreadings.submit.official

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.ResizeWidthHeightAnimation
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.screenWidth
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.buttons.NavigationButton
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.databinding.ActivitySubmitMeterReadingsBinding
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.common.SubmitNavigationState
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.RealtimeCyneViaActivity
import com.seldavan.enecoapp.meterreadings.submit.official.thankyou.MeterReadingsSubmittedActivity
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.CloseReason
import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.NavButtonsState
import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textview.MaterialTextView
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import github.nisrulz.lantern.Lantern
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SubmitOfficialMeterReadingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySubmitMeterReadingsBinding
    /**
     * Drives the deviation-reason sheet; its state is set only from the Pair published by
     * deviationReasonPageState.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    /**
     * Drives the submit-again sheet, which is expanded or collapsed by the after-submit navigation
     * states.
     */
    private lateinit var tryAgainSheetBehavior: BottomSheetBehavior<View>
    private lateinit var rxPermissions: RxPermissions
    private lateinit var lantern: Lantern

    /**
     * Supplied by Koin's viewModel delegate, so it is created lazily on first access.
     */
    val viewModel: SubmitOfficialMeterReadingsViewModel by viewModel()

    companion object {
        /**
         * Builds the extras bundle for [SubmitOfficialMeterReadingsActivity].
         *
         * @param readingId: The ID of the reading
         * @param houseNumber: The house number of the contract to which the reading belongs, if any.
         * @return Bundle of [SubmitOfficialMeterReadingsActivity].
         */
        fun getBundle(readingId: String?, houseNumber: Int?) = Bundle().apply {
            // A null readingId is still stored under the key, so a reader gets null back either
            // way.
            putString(KEY_READING_ID, readingId)
            // The house number is written only when it is present, so onCreate can read its
            // absence as the -1 default and map it back to null.
            houseNumber?.let { putInt(KEY_HOUSE_NUMBER, it) }
        }

        private const val KEY_READING_ID = "key_reading_id"
        private const val KEY_HOUSE_NUMBER = "key_house_number"
    }

    /**
     * Passes the visible previous-button label, or an empty string when there is none; the Boolean
     * result decides in onBackPressed whether the default back handling runs.
     */
    private fun handleBackPress() =
        viewModel.handleBackPress(binding.previousButton?.labelText ?: "")

    private fun setupViewModelBindings() {
        binding.deviationReasonPage.onCloseListener = this::onDeviationReasonClosed
        // Both pages and activePageIndex feed binding.recordingPages: one replaces the page list
        // and the other picks the page to show.
        viewModel.pages.observe(this, Observer(this::bindRecordingPages))
        viewModel.activePageIndex.observe(this, Observer(this::applyActivePage))
        binding.deviationReasonPage.onReasonSelectedListener = this::trackDeviationReasonSelected
        viewModel.deviationReasonPageState.observe(
            this,
            Observer(this::applyDeviationSheetState)
        )
        binding.nextButton.setOnClickListener(this::onNextButtonClicked)
        binding.previousButton.setOnClickListener(this::onPreviousButtonClicked)
        viewModel.torchEnabled.observe(this, Observer(this::applyTorchState))
        viewModel.torchStateText.observe(this, Observer(this::showToast))
        viewModel.uiState.observe(this, Observer(this::showSubmitLoading))
        // afterSubmitNavigationState has two observers: this one only shows a toast on
        // SubmitError, and the one below handles every other navigation state.
        viewModel.afterSubmitNavigationState.observe(this, Observer(this::showSubmitError))
        viewModel.scrollTopPosition.observe(this, Observer(this::scrollToPosition))
        viewModel.afterSubmitNavigationState.observe(
            this,
            Observer(this::handleAfterSubmitNavigation)
        )
        viewModel.navButtonsState.observe(this, Observer(this::applyNavButtonsState))
        binding.submitReadings.setOnClickListener(this::toNextPageFromLoader)
        binding.submitAgainBottomSheet.submitClicked = this::submitFromTryAgain
        binding.submitAgainBottomSheet.laterClicked = this::hideTryAgainSheet
    }

    private fun applyActivePage(index: Int?) {
        // A null index falls back to the first page.
        binding.recordingPages.activePage = index ?: 0
        viewModel.trackOnActivePageChanged()
    }

    private fun trackDeviationReasonSelected(reason: String) {
        viewModel.trackOnDeviationReasonSelected(reason)
    }

    private fun applyDeviationSheetState(state: Pair<Int, Page.ReadingPage?>) {
        // state.first is a BottomSheetBehavior state constant, and the reading page it carries is
        // shown inside the sheet (null clears it).
        sheetBehavior.state = state.first
        binding.deviationReasonPage.readingPage = state.second
        // Display tracking fires only when a state arrives that expands the sheet, not when it
        // collapses.
        if (state.first == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.trackOnDeviationReasoningPageDisplayed()
        }
    }

    private fun onNextButtonClicked(view: View) {
        // A view that is not a NavigationButton sends an empty label.
        viewModel.toNextPage((view as? NavigationButton)?.labelText ?: "")
    }

    private fun onPreviousButtonClicked(view: View) {
        viewModel.toPreviousPage((view as? NavigationButton)?.labelText ?: "")
    }

    private fun applyTorchState(active: Boolean) {
        // The torch is initialised only when it is being switched on; enableTorchMode runs for
        // both values.
        active.takeIf { it }?.let {
            lantern.initTorch()
        }
        lantern.enableTorchMode(active)
    }

    private fun showToast(it: String) {
        Toast.makeText(this@SubmitOfficialMeterReadingsActivity, it, Toast.LENGTH_LONG).show()
    }

    private fun showSubmitLoading(it: UIState) {
        // Only a Loading state shows the spinner, so any other UIState turns it off.
        binding.submitAgainBottomSheet.setLoading(it is UIState.Loading)
    }

    private fun showSubmitError(it: SubmitNavigationState) {
        if (it is SubmitNavigationState.SubmitError) {
            Toast.makeText(
                this@SubmitOfficialMeterReadingsActivity,
                R.string.l_general_error_tryagain_title,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun scrollToPosition(position: Int?) {
        // Posting delays the scroll until the view's queued layout work has run, so the offset
        // applies to the laid-out content.
        binding.nestedScrollView.post {
            scrollToNestedOffset(position)
        }
    }

    private fun scrollToNestedOffset(position: Int?) {
        // The null assertion means this expects a non-null offset from scrollTopPosition.
        binding.nestedScrollView.scrollTo(0, position!!)
    }

    private fun handleAfterSubmitNavigation(state: SubmitNavigationState) {
        if (state is SubmitNavigationState.ThankYou) {
            // Each navigating branch finishes this activity, so back does not return to the
            // finished flow.
            startActivity(MeterReadingsSubmittedActivity.create(this, state.isTmeFlow))
            finish()
        } else if (state is SubmitNavigationState.ShowTryAgain) {
            // ShowTryAgain only expands the sheet and keeps the user on this screen.
            tryAgainSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (state is SubmitNavigationState.HideTryAgain) {
            // Dismissing the try-again sheet leaves the flow for the readings overview.
            tryAgainSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            startActivity(Intent(this@SubmitOfficialMeterReadingsActivity, ViewMeterReadingsActivity::class.java))
            finish()
        } else if (state is SubmitNavigationState.ShowRealtimeCyneVia) {
            val startIntent = Intent(
                    this@SubmitOfficialMeterReadingsActivity,
                    RealtimeCyneViaActivity::class.java
            )
            // The extra key must match the one RealtimeCyneViaActivity reads.
            startIntent.putExtra(
                "RealtimeYearNotaActivity.realtimeCyneVia",
                state.realtimeCyneVia
            )
            startActivity(startIntent)
            finish()
        }
    }

    private fun applyNavButtonsState(state: NavButtonsState) {
        // The state's style resource supplies the next button's text colour and background; the
        // typed array is released at the end of the method.
        val styledAttributes =
            obtainStyledAttributes(
                state.styleRes,
                R.styleable.NavButtonStyle
            )
        // Falls back to black when the style defines no text colour.
        val color =
            styledAttributes.getColor(
                R.styleable.NavButtonStyle_android_textColor,
                Color.BLACK
            )
        val background =
            styledAttributes.getDrawable(R.styleable.NavButtonStyle_android_background)

        binding.nextButton.background = background
        binding.nextButton.foregroundColor = color

        binding.previousButton.isVisible = state.prevButtonVisible
        binding.submitReadings.isVisible = state.submitButtonVisible
        // The next and submit buttons are mutually exclusive: when submit is visible, next is
        // hidden.
        binding.nextButton.isVisible = !state.submitButtonVisible

        // The width check makes the grow animation run only the first time the Summary state
        // appears. Once the button has reached the screen width, later Summary states skip it.
        if (state is NavButtonsState.Summary && binding.submitReadings.width == 0) {
            // Grow the submit button to the full screen width
            val animation = ResizeWidthHeightAnimation(
                binding.submitReadings,
                endWidth = binding.submitReadings.context.screenWidth,
                endHeight = resources.getDimensionPixelSize(R.dimen.button_height),
                startWidth = 0,
                startHeight = resources.getDimensionPixelSize(R.dimen.button_height)
            )
            binding.submitReadings.animation = animation
            animation.start()
        }

        // nextButtonText is a string resource id that is resolved here.
        binding.nextButton.labelText = (
            getString(
                state.nextButtonText
            )
        )

        val layoutparams = binding.bottomHolder.layoutParams.apply {
            // bottomHolder's height is a dimension resource from the state, so each button layout
            // can reserve its own space.
            height = resources.getDimensionPixelSize(state.bottomHeight)
        }
        binding.bottomHolder.layoutParams = layoutparams

        styledAttributes.recycle()
    }

    private fun toNextPageFromLoader(view: View) {
        // The label is read from the loader button's own label or from a plain text view's text,
        // and is empty for any other view. It is passed with true to mark a submit press.
        val buttonLabel = when (view) {
            is LoaderButtonView -> { view.buttonLabel }
            is MaterialTextView -> { view.text?.toString() }
            else -> { null }
        } ?: ""
        viewModel.toNextPage(buttonLabel, true)
    }

    private fun submitFromTryAgain() {
        // Loading is shown right away instead of waiting for the view model's Loading state.
        binding.submitAgainBottomSheet.setLoading(true)
        viewModel.submitMeterReadings("tryAgain")
    }

    private fun hideTryAgainSheet() {
        viewModel.hideTryAgainSheet()
    }

    private fun onDeviationReasonClosed(closeReason: CloseReason) {
        // Writing the LiveData directly triggers applyDeviationSheetState, which collapses the
        // sheet and clears its reading page before the view model reacts to the close reason.
        viewModel.deviationReasonPageState.value = Pair(BottomSheetBehavior.STATE_COLLAPSED, null)
        viewModel.afterCloseBottomSheet(closeReason)
    }

    private fun bindRecordingPages(pages: List<Page>) {
        // The page view receives callbacks for editing a reason or readings, and for tracking
        // shown errors and checkbox changes, so pages never touch the view model themselves.
        binding.recordingPages.setPages(
            pages,
            this::editReason,
            this::editReadings,
            viewModel::trackOnErrorShown,
            viewModel::trackOnCheckBoxButtonChanged
        )
    }

    private fun editReason(page: Page.ReadingPage) {
        viewModel.editReason(page)
    }

    private fun editReadings(page: Page.ReadingPage) {
        viewModel.editReadings(page)
    }

    private fun toggleFlashLight() {
        // requestEach emits one Permission result for the camera permission.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe(
                { permission: Permission ->
                    if (permission.granted) {
                        // When initTorch returns false, takeIf keeps the false value, apply shows
                        // the "unavailable" toast, and the elvis branch is skipped. When it
                        // returns true, takeIf yields null, so only toggleTorch runs.
                        lantern.initTorch().takeIf { !it }?.apply {
                            Toast.makeText(
                                this@SubmitOfficialMeterReadingsActivity,
                                R.string.l_meterReadings_torch_unavailable,
                                Toast.LENGTH_LONG
                            ).show()
                        } ?: viewModel.toggleTorch()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // A denial whose rationale flag is false gets no feedback at all.
                        Toast.makeText(
                            this@SubmitOfficialMeterReadingsActivity,
                            R.string.l_meterReadings_torch_permission_rationale,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            ) { throwable: Throwable -> Timber.e(throwable) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySubmitMeterReadingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding is inflated and set as the content view before the base class's onCreate
        // runs.
        super.onCreate(savedInstanceState)
        sheetBehavior = BottomSheetBehavior.from(binding.deviationReasonPage)
        tryAgainSheetBehavior = BottomSheetBehavior.from(binding.submitAgainBottomSheet)
        rxPermissions = RxPermissions(this)
        lantern = Lantern(this)
        onBackPressAction = this::handleBackPress
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.submitReadings.key = "submitReadingsKey"

        // Two launch formats are accepted. A "readingId" extra comes with the house number as a
        // String that is parsed to Int. Otherwise the companion bundle keys are read, with the
        // house number stored as an Int.
        if (intent.hasExtra("readingId")) {
            val readingId = intent.getStringExtra("readingId")
            val houseNumberStr = intent.getStringExtra("houseNumber")
            val houseNumber = houseNumberStr?.toInt()
            viewModel.init(readingId, houseNumber)
        } else {
            val readingId = intent.getStringExtra(KEY_READING_ID)
            var houseNumber: Int? = intent.getIntExtra(KEY_HOUSE_NUMBER, -1)
            // -1 is the default for a missing key and maps to null. For example, a bundle built
            // with houseNumber = null gives getIntExtra = -1, so null is passed to init.
            houseNumber = when (houseNumber) {
                -1 -> {
                    null
                }
                else -> {
                    houseNumber
                }
            }
            viewModel.init(readingId, houseNumber)
        }

        // The pages report a target offset, and the enclosing scroll view scrolls there smoothly
        // after the pending layout work.
        binding.recordingPages.scrollToListener = { _, offset ->
            binding.nestedScrollView.post {
                binding.nestedScrollView.smoothScrollTo(0, offset)
            }
        }
        binding.flashlight.setOnClickListener { toggleFlashLight() }
        setupViewModelBindings()
    }

    override fun onBackPressed() {
        // The default back behavior runs only when handleBackPress returns false.
        if (!handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in setupToolbar. It finishes the activity
        // directly after tracking, bypassing the view model's back handling.
        return if (item.itemId == android.R.id.home) {
            viewModel.trackOnCloseButtonClicked()
            finish()
            true
        } else {
            false
        }
    }

    override fun setupToolbar() {
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            // The title is cleared so that only the close icon shows in the action bar.
            title = ""
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(this@SubmitOfficialMeterReadingsActivity, R.drawable.ic_close_white_24dp)
            )
        }
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
    }
}
