/*
 * Base for the screens of the boiler comfort check flow. Every subclass shares one activity-scoped
 * view model. On view creation, the subclass's toolbar is pushed below the system bars and
 * installed as the host activity's action bar with an up arrow.
 */
package com.seldavan.enecoapp.boilercomfort.check

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortCheckCommonViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BoilerComfortCheckBaseFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    /**
     * Shared instance of BoilerComfortCheckCommonViewModel, scoped to the activity
     */
    val viewModel: BoilerComfortCheckCommonViewModel by activityViewModel()

    /**
     * Hosting check activity
     */
    private val boilerComfortCheckActivity: BoilerComfortCheckActivity
        get() = requireActivity() as BoilerComfortCheckActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass layouts need views with the ids container and toolbar; both are used below
        // without a null check.
        val baseView = view.findViewById<View>(R.id.container)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        ViewCompat.setOnApplyWindowInsetsListener(baseView) { _, windowInsets: WindowInsetsCompat ->
            toolbar.setMargins(top = windowInsets.systemWindowInsetTop)
            windowInsets.consumeSystemWindowInsets()
        }

        boilerComfortCheckActivity.apply {
            setSupportActionBar(toolbar)
            // Up clicks reach the activity as android.R.id.home and take the same path as the back
            // key.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * True means the fragment handled back; false makes the activity finish.
     */
    open fun onBackPressed() = false
}
