/*
 * Shows the disclaimer screen. It inflates its view binding, adopts the layout's toolbar as the
 * support action bar with white title text, and sets the inherited status bar, toolbar colour and
 * analytics properties.
 */
package com.seldavan.enecoapp.more.disclaimer

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.databinding.ActivityDisclaimerBinding
import com.seldavan.enecoapp.shared.common.util.Analytics

class DisclaimerActivity : BaseActivity() {

    private lateinit var binding: ActivityDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // findViewById returns null when the layout has no toolbar, and then the inherited toolbar
        // field is left as it was.
        findViewById<Toolbar>(R.id.toolbar)?.let { _toolbar ->
            toolbar = _toolbar
            toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
            setSupportActionBar(toolbar)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        statusBarColor = R.color.statusbar_selfservice
        toolbarTextColor = R.color.text_color_primary
        // lightStatusBar follows the theme, so it is false in dark mode.
        lightStatusBar = !isDarkTheme()
        analyticsScreenName = Analytics.Screen.DISCLAIMER.screenName
    }
}
