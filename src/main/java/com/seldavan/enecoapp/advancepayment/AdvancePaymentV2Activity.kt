package com.seldavan.enecoapp.advancepayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.AdvancePaymentNavHostScreen

/**
 * Hosts the advance payment flow (its own navigation graph) in Compose, with no state of its own
 * beyond the activity lifecycle.
 */
class AdvancePaymentV2Activity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AdvancePaymentNavHostScreen()
        }
    }

    companion object {
        /**
         * Use this rather than building the intent by hand, so callers need no knowledge of the
         * class.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AdvancePaymentV2Activity::class.java)
        }
    }
}
