/*
 * Base for fragments shown inside AfcoActivity. They all share one AfcoViewModel scoped to that
 * activity, and they set the activity's toolbar and title through it.
 */
package com.seldavan.enecoapp.afco

import androidx.appcompat.widget.Toolbar
import com.seldavan.enecoapp.common.activity.BaseFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class AfcoBaseFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * Throws IllegalArgumentException when the fragment is detached or hosted by any other
     * activity.
     */
    private val afcoActivity: AfcoActivity
        get() = requireNotNull(activity as? AfcoActivity)

    val viewModel: AfcoViewModel by activityViewModel()

    fun setSupportActionBar(toolbar: Toolbar) {
        afcoActivity.setSupportActionBar(toolbar)
    }

    fun updateToolbar(title: String? = null, showHomeAsUp: Boolean = true) {
        with(afcoActivity) {
            supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
            supportActionBar?.title = title
        }
    }

    /**
     * Return true to consume the back press, so AfcoActivity skips its default handling.
     */
    open fun onBackPressed(): Boolean = false
}
