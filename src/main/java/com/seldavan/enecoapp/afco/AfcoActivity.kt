/*
 * Hosts the afco navigation graph in a NavHostFragment and sends each system back press to the
 * fragment on screen first. Only if that fragment does not handle it does the press go to the base
 * activity's default handling.
 */
package com.seldavan.enecoapp.afco

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityAfcoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AfcoActivity : BaseActivity() {

    private lateinit var binding: ActivityAfcoBinding

    private val viewModel: AfcoViewModel by viewModel()

    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.afco_nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAfcoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Gives the base activity the nav controller's popBackStack as its back action.
        onBackPressAction = navHostFragment.navController::popBackStack
    }

    override fun onBackPressed() {
        // Only the first child of the nav host is checked. A fragment that is not an
        // AfcoBaseFragment, or one that returns false, lets super handle the press.
        if (currentFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    private val currentFragment: AfcoBaseFragment?
        get() {
            val fragment = navHostFragment.childFragmentManager.fragments[0]

            return if (fragment is AfcoBaseFragment) {
                fragment
            } else {
                null
            }
        }

    companion object {

        const val INTENT_OFFER_ID = "afcoActivity.offerId"

        /**
         * The intent carries no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AfcoActivity::class.java)
        }
    }
}
