/*
 * Shows a bottom sheet that offers a check to the user. Tapping the check button logs an analytics
 * event and returns RESULT_OK. Tapping the container or the cancel button closes the sheet without
 * setting a result, so the caller gets Android's default RESULT_CANCELED. Callers start it with
 * the intent from getIntent.
 */
package com.seldavan.enecoapp.afco.crosssell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ActivityAfcoCrosssellBottomSheetBinding
import com.seldavan.enecoapp.shared.common.util.sendEvent

class AfcoCrossSellBottomSheetActivity : BaseBottomSheetActivity() {

    private lateinit var binding: ActivityAfcoCrosssellBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAfcoCrosssellBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        statusBarColor = R.color.seldavan_paars_d

        // Both the container and the cancel button only dismiss the sheet, leaving the result
        // unset.
        binding.container.setOnClickListener {
            slideOutAndFinish()
        }

        binding.cancelButton.setOnClickListener {
            slideOutAndFinish()
        }

        binding.boilercomfortCheck.setClickListenerAvoidingDoubleClicks {
            sendEvent("afco_cta_next_kc_check")
            // The result is set before the slide-out finishes the activity, so the caller receives
            // RESULT_OK.
            setResult(Activity.RESULT_OK)
            slideOutAndFinish()
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, AfcoCrossSellBottomSheetActivity::class.java)
    }
}
