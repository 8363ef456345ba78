/*
 * Shows a web page in its own activity. getIntent stores the URL in the launching intent under a
 * private key, and onCreate loads it into the NbaWebView once the layout is set. Back presses step
 * through the web history first and only leave the activity when there is no earlier page.
 */
package com.seldavan.enecoapp.home.nba.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityNbaWebBinding

class NbaWebActivity : BaseActivity() {

    private lateinit var binding: ActivityNbaWebBinding

    val url: String?
        get() = intent.getStringExtra(INTENT_URL)

    override fun onBackPressed() {
        if (binding.nbaWebView.canGoBack()) {
            binding.nbaWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNbaWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarColor = R.color.statusbar_selfservice
        toolbarTextColor = R.color.black

        // A missing URL leaves the web view empty instead of failing.
        url?.let { binding.nbaWebView.loadUrl(it) }
    }

    companion object {
        private const val INTENT_URL = "URL"

        fun getIntent(context: Context, url: String?): Intent {
            val intent = Intent(context, NbaWebActivity::class.java)
            intent.putExtra(INTENT_URL, url)
            return intent
        }
    }
}
