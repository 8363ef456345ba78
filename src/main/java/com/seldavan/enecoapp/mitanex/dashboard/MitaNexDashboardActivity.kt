/*
 * Hosts a dashboard screen that shows view-model output as a swipeable header pager above a
 * swappable body fragment. onCreate inflates the binding, then wires the pager callback before
 * registering the two observers. Each output change either creates the header adapter or updates
 * its active flag. It replaces the body fragment only when the body differs from the last one
 * shown. View-state changes show toasts, close the screen or scroll to the bottom. The inner
 * adapter uses the activity's binding and reattaches itself to the pager whenever its active flag
 * flips.
 */
package com.seldavan.enecoapp.mitanex.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityMitaNexDashboardBinding
import com.seldavan.enecoapp.mitanex.dashboard.fragments.ActiveBodyFragment
import com.seldavan.enecoapp.mitanex.dashboard.fragments.ActiveHeaderFragment
import com.seldavan.enecoapp.mitanex.dashboard.fragments.HistoryBodyFragment
import com.seldavan.enecoapp.mitanex.dashboard.fragments.InRestHeaderFragment
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel.Output

import org.koin.androidx.viewmodel.ext.android.viewModel

class MitaNexDashboardActivity : BaseActivity() {

    private val viewModel: MitaNexDashboardViewModel by viewModel()

    private lateinit var binding: ActivityMitaNexDashboardBinding

    /**
     * Null until the first output arrives; after that the same adapter is kept and only its flag
     * changes.
     */
    private var headerAdapter: HeaderStateAdapter? = null

    /**
     * Last body that produced a fragment, used to skip replacing an identical body; stays null
     * until a fragment is first committed.
     */
    private var currentBody: Output.Body? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMitaNexDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analyticsScreenName = Analytics.Screen.HAPPY_POWER_DASHBOARD.screenName

        // The view is set up before the observers, so the binding and pager callback exist when
        // output is delivered.
        setupView()

        setupObservers()
    }

    //region Setup

    private fun setupView() {
        statusBarColor = R.color.happy_power_dashboard_status_bar

        binding.viewModel = viewModel

        binding.headerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 is the first header, so only swipes away from it send the analytics
                // event.
                if (position != 0) {
                    sendEvent("hp_dashboard_active_swipe")
                }

                binding.headerPagerIndicator.activePageIndex = position
            }
        })
    }

    private fun setupObservers() {
        viewModel.output.observe(this, this::onOutputChanged)
        viewModel.viewState.observe(this, this::onViewStateChanged)
    }

    private fun setupHeader(output: MitaNexDashboardCommonViewModel.Output) {
        val adapter = headerAdapter

        // First output: an Active header gives 2 pages and a visible indicator; any other header
        // gives 1 page and a hidden indicator.
        if (adapter == null) {
            headerAdapter = HeaderStateAdapter(
                this,
                isActive = output.header is MitaNexDashboardCommonViewModel.Output.Header.Active
            ).also {
                binding.headerPager.adapter = it
                binding.headerPagerIndicator.apply {
                    visibility = if (it.itemCount > 1) View.VISIBLE else View.GONE
                    numberOfPages = it.itemCount
                    activePageIndex = 0
                }
            }
        } else {
            // Assigning the flag rebuilds the pager only if the value changed; the indicator is
            // refreshed either way.
            adapter.isActive = output.header is MitaNexDashboardCommonViewModel.Output.Header.Active

            binding.headerPagerIndicator.apply {
                visibility = if (adapter.itemCount > 1) View.VISIBLE else View.GONE
                numberOfPages = adapter.itemCount
            }
        }
    }

    //endregion

    //region Events

    private fun onOutputChanged(output: MitaNexDashboardCommonViewModel.Output) {
        setupHeader(output)

        // Compared with equals, so an equal body arriving again causes no fragment transaction.
        if (currentBody != output.body) {
            val body = output.body

            val fragment: Fragment? = when {
                body is Output.Body.Active -> ActiveBodyFragment()
                body is Output.Body.History -> HistoryBodyFragment()
                else -> null
            }

            // Bodies that are neither Active nor History create no fragment; currentBody then
            // keeps its old value and the current fragment stays.
            fragment?.run {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.body_container, this@run)
                    commit()
                }

                currentBody = output.body
            }
        }
    }

    private fun onViewStateChanged(viewState: MitaNexDashboardViewModel.ViewState) {
        when (viewState) {
            is MitaNexDashboardViewModel.ViewState.ShowSuccessToast -> {
                showSuccessToast(viewState.text)
            }
            is MitaNexDashboardViewModel.ViewState.ShowFailureToast -> {
                showFailureToast(viewState.text)
            }
            MitaNexDashboardViewModel.ViewState.Unsubscribed -> {
                finish()
            }
            MitaNexDashboardViewModel.ViewState.ExpandedSettings -> {
                // Posted so the scroll runs later on the UI thread instead of inside this
                // callback, which gives the expanded settings a chance to be laid out first.
                binding.scrollView.post { scrollToBottom(binding.scrollView) }
            }
            else -> {}
        }
    }

    private fun showSuccessToast(message: String) {
        InfoToast.showAsSuccess(this, message)
    }

    private fun showFailureToast(message: String) {
        InfoToast.showAsError(this, null, message)
    }

    //endregion

    inner class HeaderStateAdapter(
        fragmentActivity: FragmentActivity,
        isActive: Boolean
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Changing the flag changes both the page count and the fragment type on page 0.
         */
        var isActive: Boolean = isActive
            set(value) {
                if (field != value) {
                    field = value
                    // Reattaching the adapter makes the pager recreate its pages, so page 0 gets
                    // the fragment type that matches the new flag instead of a cached one.
                    binding.headerPager.adapter = this
                    notifyDataSetChanged()
                }
            }

        override fun getItemCount(): Int {
            // Active: 2 pages; in rest: 1 page.
            return if (isActive) 2 else 1
        }

        override fun createFragment(position: Int): Fragment {
            // Active gives page 0 ActiveHeader and page 1 InRestHeader; in rest gives only page 0,
            // an InRestHeader.
            return if (position == 0) {
                if (isActive) {
                    ActiveHeaderFragment()
                } else {
                    InRestHeaderFragment()
                }
            } else {
                InRestHeaderFragment()
            }
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(
            context, MitaNexDashboardActivity::class.java
        )

        private fun scrollToBottom(scrollView: ScrollView) {
            // FOCUS_DOWN scrolls the view to its bottom edge.
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
