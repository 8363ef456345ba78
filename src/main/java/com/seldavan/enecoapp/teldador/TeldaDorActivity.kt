package com.seldavan.enecoapp.teldador

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.ui.screens.teldador.TeldaDorHostScreen

class TeldaDorActivity : BaseActivity() {

    /**
     * Called when an instance of the TeldaDorActivity is created.
     * This method is automatically called when the activity is first created or re-created.
     *
     * @param savedInstanceState A [Bundle] object that contains the activity's previously saved state.
     * If null, the activity is being created for the first time. Otherwise, it's being re-created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent so that BaseActivity setup happens before any Compose content
        // is attached.
        super.onCreate(savedInstanceState)

        // Set the background color of the Status bar
        statusBarColor = R.color.background_primary

        // Set the color of information shown on the Status bar
        lightStatusBar = !this.isDarkTheme() || !appConfiguration.darkModeSupport

        setContent{
            TeldaDorHostScreen()
        }
    }

    /**
     * Lets callers launch this screen through registerForActivityResult. The result is true only
     * when the activity finishes with RESULT_OK; cancelling or pressing back yields false.
     */
    class Contract : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent = TeldaDorActivity.getIntent(context)
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {
        /**
         * Returns an Intent to start the [TeldaDorActivity].
         *
         * @param context The context in which the Intent will be used, typically the Activity or Application context.
         *
         * @return An [Intent] object that can be used to start the TeldaDorActivity,
         * carrying no extra data.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, TeldaDorActivity::class.java)
        }
    }
}
