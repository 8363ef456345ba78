package com.seldavan.enecoapp.breakdown.profile

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.domain.createFastSelectorItem
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.FastItemSelector
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityBreakdownElmeVelBinding
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The energy profile (ElmeVel) flow: an optional breakdown mandate page, then the building,
 * household and appliance pages, then a summary. Opened with "ElmeVelActivity.askForMandate" when
 * the breakdown mandate is still missing, or with "ElmeVelActivity.editExistingProfile" to edit a
 * saved profile.
 */
class ElmeVelActivity : BaseActivity() {

    private val viewModel: ElmeVelViewModel by viewModel()

    private val mandateViewModel: MandateDetailCommonViewModel by viewModel {
        parametersOf(Mandate.MandateType.BREAKDOWN, false)
    }

    private lateinit var binding: ActivityBreakdownElmeVelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreakdownElmeVelBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Set before the pages are bound, because the page count and the indicator depend on it.
        viewModel.editExistingProfile = intent.getBooleanExtra(INTENT_EDIT_EXISTING_PROFILE, false)
        val askForMandate = intent.getBooleanExtra(INTENT_ASK_FOR_MANDATE, false)

        with(binding.elmeVelPages) {
            setViewModel(viewModel, mandateViewModel, this@ElmeVelActivity, askForMandate)
            close.setOnClickListener { viewModel.close() }
            // The pages already recheck the page validity on every selection; the dryer choice is
            // added on top of that.
            val pagesListener = electricalAppliancesPage.electricAppliances.onItemSelected
            electricalAppliancesPage.electricAppliances.onItemSelected = { item ->
                pagesListener(item)
                onItemSelected(this@ElmeVelActivity, item)
            }
        }

        viewModel.uiState.observe(this) { onStateChanged(this, it) }
        viewModel.submitSuccess.observe(this) { onFlagChanged(this, it) }
        mandateViewModel.action.asLiveData().observe(this) { onMandateAction(this, it) }

        viewModel.retrieveElmeVel()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SelectDryerTypeActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A removed dryer falls back to the generic dryer tile, unselected.
            val dryerType = if (data.getBooleanExtra(SelectDryerTypeActivity.INTENT_DRYER_REMOVED, false)) {
                ApplianceTypeEnum.DRYER_SELECTION
            } else {
                data.getStringExtra(SelectDryerTypeActivity.INTENT_DRYER_TYPE)?.let { ApplianceTypeEnum.valueOf(it) } ?: return
            }
            val items = viewModel.electricAppliances.value ?: return
            viewModel.updateSelectedDryerType(
                items,
                dryerType.createFastSelectorItem(this, dryerType != ApplianceTypeEnum.DRYER_SELECTION)
            )
        }
    }

    companion object {
        private const val INTENT_ASK_FOR_MANDATE = "ElmeVelActivity.askForMandate"
        private const val INTENT_EDIT_EXISTING_PROFILE = "ElmeVelActivity.editExistingProfile"

        /**
         * A tap on a dryer tile opens the dryer type sheet, with the current dryer type preselected.
         */
        private fun onItemSelected(activity: ElmeVelActivity, item: FastItemSelector.Item<*>) {
            val type = item.data as? ApplianceTypeEnum ?: return
            if (ApplianceTypeEnum.isDryer(type)) {
                SelectDryerTypeActivity.start(activity, type)
            }
        }

        /**
         * A given mandate moves on to the first profile page; a declined mandate ends the flow, as
         * no profile is made without it. A failed call keeps the page open.
         */
        private fun onMandateAction(activity: ElmeVelActivity, action: MandateDetailCommonViewModel.Action) {
            when (action) {
                is MandateDetailCommonViewModel.Action.Saved ->
                    if (action.response is Success<*>) activity.viewModel.next()
                is MandateDetailCommonViewModel.Action.Declined ->
                    if (action.response is Success<*>) activity.finish()
                else -> Unit
            }
        }

        private fun onStateChanged(activity: ElmeVelActivity, uiState: UIState) {
            if (uiState is UIState.Error) {
                InfoToast.showAsError(activity, null, R.string.l_general_button_saveError)
            }
        }

        /**
         * The view model reports true once the profile flow is done.
         */
        private fun onFlagChanged(activity: ElmeVelActivity, done: Boolean) {
            if (done) activity.finish()
        }
    }
}
