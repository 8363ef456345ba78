/*
 * Lets the user edit email and phone in a bottom sheet bound to AfcoUpdateDataViewModel. When the
 * form is valid, a tap on update sends both values, starts observing the result and logs an
 * analytics event. Tapping outside the sheet or on cancel closes it.
 */
package com.seldavan.enecoapp.afco.confirmorder

import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.shared.common.util.sendEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class AfcoUpdateDataBottomSheetActivity : BaseBottomSheetActivity() {

    val viewModel: AfcoUpdateDataViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = com.seldavan.enecoapp.databinding.ActivityAfcoUpdatedataBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner to observe the view model's LiveData in the layout.
        binding.lifecycleOwner = this

        binding.container.setOnClickListener {
            this.slideOutAndFinish()
        }

        binding.cancelButton.setOnClickListener {
            this.slideOutAndFinish()
        }

        // One handler for every tap: observing it again is ignored, so each result is handled once.
        val updateResultHandler = UpdateResultHandler(this)

        binding.updateButton.setClickListenerAvoidingDoubleClicks {
            // If the form is invalid, the tap does nothing: no request is sent, no observer is
            // added and no event is logged.
            if (binding.formLayout.isValid) {
                val email = binding.inputForm.value.orEmpty()
                val phone = binding.phoneForm.value.orEmpty()

                viewModel.updateDate(email, phone)

                viewModel.updateData.observe(this, updateResultHandler)

                // The event is sent as soon as the request starts, before any result arrives.
                sendEvent("afco_order_save_personal_details")
            }
        }

        statusBarColor = R.color.afco_status_bar_var1
    }
}
