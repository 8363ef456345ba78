/*
 * Shows the history screen: the activity inflates a data-bound layout, gives it the view model
 * that Koin supplies, and styles the toolbar, status bar and up arrow to suit the current theme.
 */
package com.seldavan.enecoapp.mitanex.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityMitaNexDetailsHistoryBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class MitaNexDetailsHistoryActivity : BaseActivity() {

	private lateinit var binding: ActivityMitaNexDetailsHistoryBinding
	private val viewModel: MitaNexDetailsHistoryViewModel by viewModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The binding has to exist before setupViews runs, because setupViews assigns
		// binding.viewModel.
		binding = ActivityMitaNexDetailsHistoryBinding.inflate(layoutInflater)
		setContentView(binding.root)
		analyticsScreenName = Analytics.Screen.HAPPY_POWER_HISTORY.screenName
		setupViews()
	}

	private fun setupViews() {
		toolbarTextColor = R.color.text_color_primary
		statusBarColor = R.color.happy_power_history_status_bar
		// lightStatusBar is true only when the dark theme is off.
		lightStatusBar = !isDarkTheme()
		binding.viewModel = viewModel
	}

	override fun onResume() {
		super.onResume()
		// In dark theme the action bar keeps its default up indicator. Otherwise the custom back
		// arrow is set again on every resume.
		if (!isDarkTheme()) {
			supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
		}
	}

	companion object {
		fun getIntent(context: Context) = Intent(context, MitaNexDetailsHistoryActivity::class.java)
	}
}
