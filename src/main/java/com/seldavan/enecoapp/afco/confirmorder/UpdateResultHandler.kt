package com.seldavan.enecoapp.afco.confirmorder

import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataViewModelOutput

/**
 * Follows the contact update the sheet started: back to Idle means it was saved and the sheet
 * slides out; an Error keeps the sheet open and shows the update error. Loading changes nothing.
 */
class UpdateResultHandler(private val activity: AfcoUpdateDataBottomSheetActivity) :
    Observer<AfcoUpdateDataViewModelOutput?> {

    override fun onChanged(value: AfcoUpdateDataViewModelOutput?) {
        when (value?.updatingState) {
            is CommonLoadingState.Idle -> activity.slideOutAndFinish()
            is CommonLoadingState.Error -> InfoToast.showAsError(
                activity,
                R.string.l_afco_updateData_error_title,
                R.string.l_afco_updateData_error_message
            )
            else -> Unit
        }
    }
}
