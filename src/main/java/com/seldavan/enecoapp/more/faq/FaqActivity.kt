/*
 * Hosts the FAQ web page and sends the back button into the page's history before the activity
 * handles it.
 */
package com.seldavan.enecoapp.more.faq

import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityFaqBinding
import com.seldavan.enecoapp.shared.common.util.Analytics

class FaqActivity : BaseActivity() {

    private lateinit var binding: ActivityFaqBinding

    /**
     * Back steps through the web view's history. Only when there is no earlier page does the
     * activity handle back normally. binding is set in onCreate, which always runs before any back
     * press.
     */
    override fun onBackPressed() {
        with(binding) {
            if (omschakelenView.canGoBack())
                omschakelenView.goBack()
            else
                super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analyticsScreenName = Analytics.Screen.FAQ.screenName
    }
}
