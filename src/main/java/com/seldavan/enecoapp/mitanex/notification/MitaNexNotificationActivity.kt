/*
 * Shows a landing screen for one configuration id taken from the launching Intent. The id is
 * handed to the view model through Koin, and every `Content` or `Failure` emission from its
 * `output` LiveData replaces the container's child with a freshly built `MitaNexView` or
 * `ExpiredView`. The buttons on those views either open the dashboard or close this screen, and
 * both paths finish the activity.
 */
package com.seldavan.enecoapp.mitanex.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMitaNexNotificationBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.mitanex.notification.view.ExpiredView
import com.seldavan.enecoapp.mitanex.notification.view.MitaNexView
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MitaNexNotificationActivity : BaseActivity() {

    private lateinit var binding: ActivityMitaNexNotificationBinding

    /**
     * The id is read from the launching Intent only when `model` is first accessed, which happens
     * in `onCreate`; if the extra is missing, the view model receives -1.
     */
    private val model: MitaNexNotificationViewModel by viewModel(parameters = { parametersOf(intent.getConfigurationId()) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityMitaNexNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val output = model.output

        // Each emission builds a new view; outputs other than `Failure` or `Content`, such as
        // `Loading`, yield null and leave the current screen untouched.
        output.observe(this) {
            // Expired configurations get the expired screen, valid ones the happy power content
            val view: FrameLayout? = when (it) {
                is MitaNexLandingPageCommonViewModel.Output.Failure -> {
                    val newView = ExpiredView(this)
                    val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    // Dismissing the expired screen only finishes this activity, returning to
                    // whatever is below it in the back stack.
                    newView.setContent(it) {
                        finish()
                    }
                    newView.layoutParams = layoutParams
                    newView
                }

                is MitaNexLandingPageCommonViewModel.Output.Content -> {
                    val newView = MitaNexView(this)
                    val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    // The dashboard is started before finishing, so pressing back from the
                    // dashboard does not return to this screen.
                    newView.setContent(it) {
                        startActivity(MitaNexDashboardActivity.getIntent(this))
                        finish()
                    }
                    newView.layoutParams = layoutParams
                    newView
                }

                else -> null
            }

            view?.also { newView ->
                with(binding.container) {
                    // Clearing first keeps at most one child in the container when `output` emits
                    // again.
                    removeAllViews()
                    addView(newView)
                }
            }
        }
    }

    companion object {
        /**
         * The extra key here must match the one read by `getConfigurationId`.
         */
        fun getIntent(context: Context, configurationId: Int): Intent =
            Intent(context, MitaNexNotificationActivity::class.java).apply {
                putExtra("configuration_id", configurationId)
            }
    }
}
