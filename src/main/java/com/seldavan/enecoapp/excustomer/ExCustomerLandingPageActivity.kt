package com.seldavan.enecoapp.excustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity

/**
 * Landing page for ex-customers.
 *
 * This screen:
 * - Shows an explanatory title and content text.
 * - Provides a call-to-action button that starts the profile registration.
 */
@Deprecated("")
class ExCustomerLandingPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set before the Compose content is attached.
        statusBarColor = R.color.status_bar_var1
        setContent {
            ScaffoldedColumn(
                paddingValues = PaddingValues(
                    horizontal = MaterialTheme.dimensions.margin.unboundSafeZone,
                    vertical = MaterialTheme.dimensions.margin.safeZone,
                ),
            ) {
                // Vertical spacing: 16 above the toolbar, 4 below it, then 24 before the body text
                // and 24 before the button.
                Spacer(modifier = Modifier.height(MaterialTheme.dimensions.margin.plus16))
                ComposeToolbar(elevation = false)
                Spacer(modifier = Modifier.height(MaterialTheme.dimensions.margin.plus4))
                // The title uses a larger, bold size so it stands apart from the body text below
                // it.
                Text(
                    text = stringResource(com.seldavan.enecoapp.R.string.scr_landing_page_ex_customer_title),
                    fontWeight = FontWeight.Bold,
                    fontSize = MaterialTheme.dimensions.text.textSize34,
                )
                Spacer(modifier = Modifier.height(MaterialTheme.dimensions.margin.plus24))
                Text(
                    text = stringResource(com.seldavan.enecoapp.R.string.scr_landing_page_ex_customer_content),
                    fontSize = MaterialTheme.dimensions.text.textSize16,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(MaterialTheme.dimensions.margin.plus24))
                // The full-width row centres the single button horizontally.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // The click first builds the loader in the LOADING state and then starts
                    // profile registration.
                    SeldavanButton(
                        text = stringResource(
                            id = com.seldavan.enecoapp.R.string.scr_landing_page_ex_customer_button_text,
                        ),
                        viewStyle = ButtonViewStyle.SECONDARY,
                        onClick = {
                            topAccountPayLoader.buildLoader(
                                this@ExCustomerLandingPageActivity,
                                TopAccountPayLoader.TopAccountPayLoaderState.LOADING,
                            )
                            ProfileRegistrationActivity.startActivity(this).run {
                                // Inside run, this is the value returned by
                                // ProfileRegistrationActivity.startActivity, which is passed to
                                // this activity's startActivity. This screen is not finished, so
                                // back navigation returns here.
                                startActivity(this)
                            }
                        },
                    )
                }
            }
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
