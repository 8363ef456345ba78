/*
 * Shows the explanatory content for one breakdown category. start passes the category code as an
 * intent extra. onCreate turns that code back into the category, maps its content items into
 * CategoryContentItem rows for the recycler, wires the savings-tips button to the advices screen
 * for the same category, and logs an analytics screen name with the code filled into its
 * placeholder.
 */
package com.seldavan.enecoapp.breakdown.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityBreakdownCategoryContentBinding
import com.seldavan.enecoapp.shared.common.domain.breakdown.content
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType

class BreakdownCategoryContentActivity : BaseActivity() {

    companion object {

        const val INTENT_BREAKDOWN_CATEGORY =
            "breakdownCategoryContentActivity:breakdownCategory"

        /**
         * Only the code string is put in the intent, so onCreate must rebuild the type with
         * fromCode.
         */
        fun start(context: Context, category: BreakdownCategoryType) {
            val intent = Intent(context, BreakdownCategoryContentActivity::class.java)
            intent.putExtra(INTENT_BREAKDOWN_CATEGORY, category.code)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBreakdownCategoryContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val breakdownCategory = BreakdownCategoryType.fromCode(intent.getStringExtra(INTENT_BREAKDOWN_CATEGORY))
        val recyclerView = binding.contentRecyclerView
        // A category without content gives the recycler an empty list instead of null.
        val content = breakdownCategory.content?.items
        recyclerView.update(content?.map { CategoryContentItem(it) } ?: emptyList())

        binding.toSavingTips.setOnClickListener { BreakdownAdvicesActivity.start(this, breakdownCategory) }

        countScreenName(
            Analytics.Screen.BREAKDOWN_CATEGORY_CONTENT.screenName("{category}" to breakdownCategory.code)
        )
    }
}
