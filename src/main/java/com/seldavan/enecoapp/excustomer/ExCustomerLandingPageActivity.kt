package com.seldavan.enecoapp.excustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.ui.screens.excustomer.landingpage.ExCustomerLandingPageScreen

/**
 * Landing page for ex-customers.
 *
 * This screen shows an explanatory title and content text, with a call to action.
 */
@Deprecated("")
class ExCustomerLandingPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set before the Compose content is attached.
        statusBarColor = R.color.status_bar_var1
        // The landing page screen of the ui part; its close action ends this activity.
        setContent {
            ExCustomerLandingPageScreen(onNavigateUp = { finish() })
        }
    }

    companion object {
        /**
         * Builds an intent to start this landing page.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, ExCustomerLandingPageActivity::class.java)
    }
}
