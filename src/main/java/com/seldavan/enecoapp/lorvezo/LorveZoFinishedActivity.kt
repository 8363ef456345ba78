package com.seldavan.enecoapp.lorvezo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoFinishedScreen

class LorveZoFinishedActivity : BaseActivity() {

    /**
     * Called when an instance of the LorveZoFinishedActivity is created.
     * This method is automatically called when the activity is first created or re-created.
     *
     * @param savedInstanceState A [Bundle] object that contains the activity's previously saved state.
     * If null, the activity is being created for the first time. Otherwise, it's being re-created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close callback ends the activity without calling setResult, so the default
        // RESULT_CANCELED is returned.
        setContent {
            LorveZoFinishedScreen(onNavigateUp = { finish() })
        }
    }

    class Contract : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit) =
            Intent(context, LorveZoFinishedActivity::class.java)

        /**
         * Any result other than RESULT_OK, including a cancel, maps to false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

}
