/*
 * Shows one info screen whose image, title, body text and counted analytics screen name are all
 * chosen by a Purpose value carried in the launching intent. Callers build that intent with
 * getIntent, which stores the Purpose under the PURPOSE key. onCreate inflates and attaches the
 * binding before setupView reads the same key back and fills the views.
 */
package com.seldavan.enecoapp.mitanex.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMitaNexDashboardInfoBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import kotlinx.serialization.Serializable

class MitaNexDashboardInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityMitaNexDashboardInfoBinding

    /**
     * Runs only after binding is assigned in onCreate; touching the lateinit binding earlier
     * throws.
     */
    private fun setupView() {
        statusBarColor = R.color.translucent_black


        // If the extra is missing or matches neither value, no branch runs, so the views keep
        // their layout defaults and no screen name is counted.
        when (intent.getSerializableExtra(PURPOSE)) {
            Purpose.HOW_IT_WORKS -> {
                countScreenName(Analytics.Screen.HAPPY_POWER_HOW_IT_WORKS.screenName)
                binding.mitaNexDashboardInfoImage.setImageResource(R.drawable.windmill_large)
                binding.mitaNexDashboardInfoTitle.setText(getString(R.string.l_mitaNex_info_howItWorks_title))
                binding.mitaNexDashboardInfoBody.setText(getString(R.string.l_mitaNex_info_howItWorks_body))
            }
            Purpose.TIPS -> {
                countScreenName(Analytics.Screen.HAPPY_POWER_TIPS.screenName)
                binding.mitaNexDashboardInfoImage.setImageResource(R.drawable.kids_large)
                binding.mitaNexDashboardInfoTitle.setText(getString(R.string.l_mitaNex_info_tips_title))
                binding.mitaNexDashboardInfoBody.setText(getString(R.string.l_mitaNex_info_tips_body))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMitaNexDashboardInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, not just once in onCreate, so the action bar title stays hidden
        // each time the screen returns to the foreground.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        fun getIntent(context: Context, purpose: Purpose): Intent {
            val intent = Intent(context, MitaNexDashboardInfoActivity::class.java)
            intent.putExtra(PURPOSE, purpose)
            return intent
        }

        /**
         * Shared key: getIntent writes it and setupView reads it, so both must use this constant.
         */
        const val PURPOSE = "purpose"

        @Serializable
        enum class Purpose {
            TIPS, HOW_IT_WORKS
        }
    }
}
