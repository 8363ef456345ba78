/*
 * Shows breakdown advices as swipeable pages, opened either for a category or with one advice to
 * open on plus an energy type. onCreate reads the category and energy type extras and then calls
 * setupViewModel. That method links the LiveData of BreakdownAdvicesViewModel to the category
 * selector, page indicator and ViewPager2, and then asks the view model for advices. The pager's
 * page callback writes the active page index into the view model. That index drives the indicator
 * and is the page restored when a new adapter is set.
 */
package com.seldavan.enecoapp.breakdown.advice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdviceAdapter
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ActivityBreakdownAdvicesBinding
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakdownAdvicesActivity : BaseActivity() {

    companion object {
        /**
         * Passes only a category, so energyType stays TOTAL and the selector takes TOTAL's colour.
         */
        fun start(context: Context, category: BreakdownCategoryType) {
            val intent = Intent(context, BreakdownAdvicesActivity::class.java)
            intent.putExtra(INTENT_BREAKDOWN_CATEGORY, category)
            context.startActivity(intent)
        }

        /**
         * The list is copied into an ArrayList so it can be stored in the Intent as a
         * Serializable.
         */
        fun start(context: Context, advices: List<BreakdownAdvice>, randomAdvice: BreakdownAdvice?, energyType: UsageEnergyType) {
            val intent = Intent(context, BreakdownAdvicesActivity::class.java)
            intent.putExtra(INTENT_ADVICES, ArrayList(advices))
            intent.putExtra(INTENT_VISIBLE_ADVICE, randomAdvice)
            intent.putExtra(INTENT_ENERGY_TYPE, energyType)
            context.startActivity(intent)
        }

        /**
         * Extra keys carry the class name as a prefix. onCreate and setupViewModel read the
         * category, energy type and visible advice back with these keys.
         */
        const val INTENT_BREAKDOWN_CATEGORY = "BreakdownAdvicesActivity.breakdowncategory"
        const val INTENT_VISIBLE_ADVICE = "BreakdownAdvicesActivity.visibleAdvice"
        const val INTENT_ADVICES = "BreakdownAdvicesActivity.advices"
        const val INTENT_ENERGY_TYPE = "BreakdownAdvicesActivity.energyType"
    }

    private lateinit var binding: ActivityBreakdownAdvicesBinding
    private var category: BreakdownCategoryType? = null
    /**
     * Default used when no energy type extra is passed. It also picks the selector background
     * colour.
     */
    private var energyType: UsageEnergyType = UsageEnergyType.TOTAL

    val viewModel: BreakdownAdvicesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreakdownAdvicesBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe the view model's LiveData for as long as
        // this activity is alive.
        binding.lifecycleOwner = this

        // Keep the category selector and close button below the top system inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, windowInsets ->
            val topInset = windowInsets.systemWindowInsetTop
            binding.categorySelector.setMargins(top = topInset + 12f.toDip(this))
            binding.close.setMargins(top = topInset)
            // Consuming the insets stops child views from applying the same top inset again.
            windowInsets.consumeSystemWindowInsets()
        }

        if (intent.hasExtra(INTENT_BREAKDOWN_CATEGORY)) {
            // When the extra is absent, category stays null and that null is passed to
            // retrieveAdvices.
            category = intent.getSerializableExtra(INTENT_BREAKDOWN_CATEGORY) as BreakdownCategoryType
        }

        if (intent.hasExtra(INTENT_ENERGY_TYPE)) {
            energyType = intent.getSerializableExtra(INTENT_ENERGY_TYPE) as UsageEnergyType
        }

        binding.categorySelector.selectorBackground = energyType.periodLabelColor
        // Runs after both extras are read, because setupViewModel uses category and energyType.
        setupViewModel()
        binding.close.setOnClickListener { finish() }
        analyticsScreenName = Analytics.Screen.BREAKDOWN_ADVICE.screenName
    }

    private fun setupViewModel() {

        viewModel.categories.observe(this) {
            binding.categorySelector.categories = it
            // The title is taken from the view model each time the list arrives, so it matches the
            // category that was loaded.
            binding.categorySelector.selectedCategory = viewModel.selectedCategory
        }

        // A user pick sends no energy type and no advice, so advices reload by category alone.
        binding.categorySelector.onCategorySelected = {
            viewModel.retrieveAdvices(it, null, null)
        }

        // Each emitted id counts one event whose name ends with that id.
        viewModel.analyticsAdviceId.observe(this) { adviceId ->
            countEvent("show_breakdown_advice_$adviceId")
        }

        binding.advicePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Holding the index in the view model keeps it across configuration changes. It is
                // reused when the adapter below is replaced.
                viewModel.activePageIndex.value = position
            }
        })

        viewModel.activePageIndex.observe(this) {
            binding.indicator.activePageIndex = it
        }

        viewModel.advices.observe(this) {
            // A fresh adapter is built for every emitted list, which would put the pager back at
            // its first page.
            binding.advicePager.adapter = BreakdownAdviceAdapter(it, this.viewModel)
            // Jumps without animation to the stored index, or to 0 when none is stored. For
            // example, a stored 2 reopens on the third advice.
            binding.advicePager.setCurrentItem(viewModel.activePageIndex.getValueOrDefault(0), false)
        }

        if (intent.hasExtra(INTENT_VISIBLE_ADVICE)) {
            val advice = intent.getSerializableExtra(INTENT_VISIBLE_ADVICE) as BreakdownAdvice
            // Requests the advice's own category with the launch energy type, and passes the
            // advice along.
            viewModel.retrieveAdvices(advice.breakdownCategoryType, energyType, advice)
        } else {
            viewModel.retrieveAdvices(category, null, null)
        }
    }
}
