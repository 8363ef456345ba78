/*
 * Shows monthly usage bars for the payment advice graph as a horizontal list. update wraps each
 * Usage in a PaymentAdviceRecyclerItem and builds a PaymentAdviceBarView from graphHeight, the
 * graph data and a fixed bar width. Callers learn of a selection through onItemSelectedListener,
 * either on a tap or when the current month's usage is found. getSelectedViewDimensions then gives
 * a child's width and the space left above its taller bar.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.core.formatting.localDate
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.hasItemFor
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class StatusOverviewRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : BetterRecyclerView(context, attributeSet) {
    /**
     * Bar width is measuredWidth divided by this count however many usages are given; for example,
     * 1080 px gives 90 px per bar.
     */
    private val numberOfRows = 12
    var graphHeight: Int = resources.getDimensionPixelSize(R.dimen.budgetGraphHeightPaymentAdvice)

    var onItemSelectedListener: ((Usage, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL

        setOnItemClickListener(object : BetterRecyclerView.OnItemClickListener {
            override fun onItemClicked(item: RecyclerItem, view: View) {
                if (item is PaymentAdviceRecyclerItem)
                    // The index comes from indexOf on the adapter items, which finds the first
                    // equal data-class item and falls back to 0 when there is no adapter.
                    onItemSelectedListener?.invoke(item.usage, betterAdapter?.items?.indexOf(item) ?: 0)
            }
        })
    }

    /**
     * Integer division; before the view is measured, measuredWidth is 0, so the bars get zero
     * width.
     */
    private fun calculateBarWidth() = measuredWidth / numberOfRows

    fun getSelectedViewDimensions(index: Int): Pair<Int, Int> {
        // The index is applied to the children currently attached to the layout manager.
        val view = layoutManager?.getChildAt(index)

        return if (view != null) {
            val backgroundView = view.findViewById<BudgetBarView>(R.id.backgroundBar)
            val itemBarView = view.findViewById<BudgetBarView>(R.id.frontBar)

            val height = if (backgroundView.height > itemBarView.height) backgroundView.height else itemBarView.height

            // The second value is the child's height minus its taller bar minus an 8 dp gap; for
            // example, a 300 px child with a 200 px bar and a 16 px gap gives 84.
            Pair(view.width, view.height - height - 8f.toDip(context))
        } else Pair(0, 0)
    }

    fun update(usages: List<Usage>, data: PaymentAdviceGraphData) {
        val items = usages.map { PaymentAdviceRecyclerItem(it) }
        // Building the bars also selects the usage of the current month, if present
        setItems(items) {
            val month = Clock.System.now().localDate.monthNumber
            val currentMonthIndex = usages.indexOfFirst { it.month == month }

            // indexOfFirst returns -1 when no usage has this month, and the listener fires only
            // when hasItemFor accepts the index.
            if (usages.hasItemFor(currentMonthIndex))
                onItemSelectedListener?.invoke(usages[currentMonthIndex], currentMonthIndex)

            PaymentAdviceBarView(
                    context,
                    graphHeight,
                    data,
                    calculateBarWidth())
        }
    }
}
