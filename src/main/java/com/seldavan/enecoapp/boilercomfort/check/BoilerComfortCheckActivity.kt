package com.seldavan.enecoapp.boilercomfort.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortCheckBinding
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortCheckCommonViewModel
import org.koin.android.ext.android.inject

class BoilerComfortCheckActivity : BaseActivity() {

    /**
     * ViewModel of the check flow, injected through Koin.
     */
    private val viewModel: BoilerComfortCheckCommonViewModel by inject()

    /**
     * Fragment currently shown in the check flow
     */
    private val currentFragment: BoilerComfortCheckBaseFragment?
        get() = navHostFragment.childFragmentManager.fragments[0] as? BoilerComfortCheckBaseFragment

    /**
     * BoilerComfortCheck navigation host fragment
     */
    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.boilercomfort_check_nav_host_fragment) as NavHostFragment


    /**
     * A fragment returning true has handled back itself; null or false closes the whole check
     * flow.
     */
    override fun onBackPressed() {
        if (currentFragment?.onBackPressed() != true) {
            finish()
        }
    }

    /**
     * Android lifecycle methods START
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBoilercomfortCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Toolbar up arrow behaves exactly like the back button, including letting the
            // fragment intercept it.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }
    /**
     * Android lifecycle methods END
     */

    companion object {
        /**
         * Key string only; how and where it is read is outside this activity.
         */
        const val BYPASS_CONFIRMATION = "boilerComfortCheckActivity.closeOnLastQuestion"

        /**
         * The check flow for an offer: the offer id travels under AfcoActivity's offer id key (as
         * the questions screen passes it on) and the flag under BYPASS_CONFIRMATION.
         */
        fun getIntent(context: Context, offerId: String, bypassConfirmation: Boolean): Intent =
            Intent(context, BoilerComfortCheckActivity::class.java)
                .putExtra(AfcoActivity.INTENT_OFFER_ID, offerId)
                .putExtra(BYPASS_CONFIRMATION, bypassConfirmation)
    }
}
