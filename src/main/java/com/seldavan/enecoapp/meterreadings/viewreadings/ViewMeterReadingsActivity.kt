/*
 * Shows the user's meter readings and a panel of readings not yet submitted, driven by two Koin
 * view models bound to the inflated layout. ViewMeterReadingsViewModel loads and refreshes
 * readings and, through submitReadingState, decides whether adding readings opens the ad hoc or
 * the official submission screen. RetrySubmitMeterReadingsViewModel holds the unsubmitted readings
 * and retries or deletes them. The binding is inflated and its widgets keyed before super.onCreate
 * runs, readings reload on every resume, and the submit state is reset on pause.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.ResizeWidthHeightAnimation
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityViewMeterReadingsBinding
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.RetrySubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.notEditable
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewMeterReadingsActivity : BaseActivity() {

    /**
     * Public rather than private because onCreate also hands it to the binding as its viewModel
     * variable.
     */
    val viewModel: ViewMeterReadingsViewModel by viewModel()
    private val retryViewModel: RetrySubmitMeterReadingsViewModel by viewModel()
    /**
     * Assigned in onCreate; any access before that throws.
     */
    private lateinit var binding: ActivityViewMeterReadingsBinding

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    private fun onEditReadingClicked(reading: Reading, buttonText: String) {
        viewModel.trackOnEditButtonClicked(buttonText)
        reading.let {
            // isEditable is nullable, so null counts as not editable and shows the toast.
            if (it.isEditable == true) {
                SubmitAdhocMeterReadingsActivity.startForModify(this, it)
            } else {
                InfoToast.showAsInfo(this, null, Localization.meterReadings.notEditable())
            }
        }
    }

    private fun setupViewModel() {
        // Registered before the retry observers, but every observer here runs only once the
        // activity is started.
        viewModel.uiState.observe(this) { handleUsageError(it) }
        binding.addMeterReadings.setOnClickListener { onAddMeterReadingsClicked(it) }
        viewModel.submitReadingState.observe(this) { handleSubmitReadingsState(it) }
        binding.unsubmittedMeterData.deleteClicked = { deleteUnsubmittedReadings() }
        retryViewModel.uiState.observe(this) { handleSubmitUiState(it) }
        binding.unsubmittedMeterData.submitClicked = { submitUnsubmittedReadings() }
        retryViewModel.unsubmittedReadings.observe(this) { showUnsubmittedMeterData(it) }
    }

    private fun showUnsubmittedMeterData(data: UnsubmittedMeterData?) = binding.unsubmittedMeterData.run {
        // A null value collapses the panel by animating its height to 0 rather than hiding it at
        // once; non-null data makes it visible again, at its own size (the collapse leaves its
        // size at 0, also when it ran before the panel was ever laid out).
        if (data == null) {
            startAnimation(ResizeWidthHeightAnimation(this, endHeight = 0))
        } else {
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT; height = ViewGroup.LayoutParams.WRAP_CONTENT }
            visibility = View.VISIBLE
        }
        // Assigned in both branches, so a null clears the panel's data while the collapse
        // animation is still running.
        unsubmittedMeterData = data
    }

    private fun handleUsageError(it: UIState) {
        // Usage errors show a toast only while no submit navigation is pending; if
        // submitReadingState has no value yet, None is used as the default, so the toast still
        // shows.
        if (it is UIState.Error && viewModel.submitReadingState.getValueOrDefault(SubmitReadingsState.None) is SubmitReadingsState.None) {
            Toast.makeText(this, R.string.l_meterReadings_usage_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onAddMeterReadingsClicked(view: View) {
            viewModel.addMeterReadings()
    }

    private fun handleSubmitReadingsState(readingsState: SubmitReadingsState) {
        // None falls into else, which is why resetting to None in onPause triggers no navigation.
        when (readingsState) {
            is SubmitReadingsState.Adhoc -> {
                startActivity(Intent(this, SubmitAdhocMeterReadingsActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            is SubmitReadingsState.Official -> {
                startActivity(Intent(this, StartSubmitMeterReadingsActivity::class.java))
            }
            is SubmitReadingsState.Error ->
                InfoToast.showAsError(this, R.string.l_general_error_title, R.string.l_meterReadings_add_error_description)
            else -> {}
        }
    }

    private fun deleteUnsubmittedReadings() = retryViewModel.deleteUnSubmittedReadings()

    private fun handleSubmitUiState(uiState: UIState) {
        // Only errors carrying the submit key get the long retry toast, but every state, including
        // loading and success, is forwarded to the submit button.
        if (uiState.key == "submitMeterData" && uiState is UIState.Error) {
            Toast.makeText(this, R.string.l_meterReadings_submit_error_retry, Toast.LENGTH_LONG).show()
        }
        binding.unsubmittedMeterData.submit.setUiState(uiState)
    }

    private fun submitUnsubmittedReadings() {
        // Does nothing when there are no unsubmitted readings. The key passed here matches the one
        // checked in handleSubmitUiState.
        retryViewModel.unsubmittedReadings.getValueOrDefault(null)?.let {
            retryViewModel.submitMeterReadings(it.meterData, "submitMeterData")
        }
    }

    override fun onBackArrowClicked() {
        viewModel.trackOnBackButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityViewMeterReadingsBinding.inflate(layoutInflater).apply { setContentView(root) }
        // The keys are set before super.onCreate runs. The modal loader uses "retrieveMeterData",
        // unlike the empty view and refresh layout, which share "retrieveMeterReadings".
        binding.emptyView.key = "retrieveMeterReadings"
        binding.unsubmittedMeterData.submit.key = "submitMeterData"
        binding.refreshLayout.key = "retrieveMeterReadings"
        binding.modalLoader.key = "retrieveMeterData"
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The retry view model is initialised before setupViewModel attaches its observers.
        retryViewModel.init()
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        setupViewModel()

        analyticsScreenName = Analytics.Screen.READINGS.screenName

        binding.meterReadings.editReadingClicked = { reading, buttonText -> onEditReadingClicked(reading, buttonText) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.meter_reading_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.meter_reading_menu_chat) {
            viewModel.trackOnChatButtonClicked()
            CustomerCareOpenBottomSheetActivity.forCustomerCareEnum(this, CustomerCareEnum.METER_READINGS_SERVICE)
        }
        // The chat item is still passed to super, so its return value decides whether the event
        // counts as handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Setting None gives the LiveData a newer value, so an observer registered again after
        // recreation receives None instead of the last Adhoc or Official state and does not reopen
        // that screen.
        viewModel.submitReadingState.value = SubmitReadingsState.None
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first start, right after onCreate, so the initial load happens
        // here. The false argument is passed the same way on every resume.
        viewModel.loadMeterReadings(false)
    }
}
