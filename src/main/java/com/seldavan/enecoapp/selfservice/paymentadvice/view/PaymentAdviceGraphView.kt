/*
 * Combines a title, optional body text, a budget bar graph and a detail card into one view. In
 * `init`, XML attributes set the card style, whether the body text shows, and the title margin.
 * `update` works out a shared vertical scale from the usages and passes it to the graph with the
 * list. When a bar is selected, `onUsageSelected` fills the detail card with that month. After
 * layout, it also moves the connector view under the selected bar. Both the data-binding lifecycle
 * and the observer need the hosting context to be a `LifecycleOwner`.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewPaymentadviceGraphBinding
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

class PaymentAdviceGraphView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding: ViewPaymentadviceGraphBinding = ViewPaymentadviceGraphBinding.inflate(context.layoutInflater, this, true)

    /**
     * Pixel height that is forwarded to the graph on every assignment.
     */
    var graphHeight = resources.getDimensionPixelSize(R.dimen.budgetGraphHeightPaymentAdvice)
        set(value) {
            field = value
            binding.budgetRecyclerView.graphHeight = value
        }

    var titleText = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Value is in dp and is passed to the detail card, which uses it for its title padding and for
     * rows built by later updates.
     */
    var rowMarginTopBottom = 6f
        set(value) {
            field = value
            binding.graphInfoView.rowMarginTopBottom = value
        }

    private var titleTopBottomMargin = 0
        set(margin) {
            field = margin
            // Sets only the top margin. The value is already in pixels, read as a dimension
            // attribute in `init`.
            binding.title.setMargins(top = titleTopBottomMargin)
        }

    var viewModel : PaymentAdviceViewModel?
        get() = binding.viewModel
        set(value) {
            binding.viewModel = value
            // The cast throws if the view is not hosted in a `LifecycleOwner` context, such as an
            // activity.
            binding.lifecycleOwner = context as LifecycleOwner
            // This check uses `showBodyText` at the moment of assignment. When it is false, the
            // view model never changes the text's visibility.
            if (showBodyText) {
                viewModel?.usagesAndBudgetGraphVisible?.observe(context as LifecycleOwner) { visible ->
                    binding.text.visibility = if (visible) VISIBLE else GONE
                }
            }
        }

    private var showBodyText: Boolean = true
        set(showText) {
            field = showText
            binding.text.visibility = if (showBodyText) VISIBLE else GONE
            // The detail card is anchored below the body text when that is shown, and directly
            // below the title when it is hidden.
            binding.graphInfoView.layoutParams = (binding.graphInfoView.layoutParams as LayoutParams).apply {
                addRule(BELOW, if (showBodyText) R.id.text else R.id.title)
            }
        }

    private var useFlatShadedCard : Boolean = false
        set(isFlat) {
            field = isFlat
            binding.graphInfoView.useFlatShadedCard = isFlat

            // The connector colour and the card margins change with the style. Flat mode uses 16dp
            // side and 14dp top margins; normal mode uses 4dp sides and 20dp top.
            if (useFlatShadedCard) {
                binding.itemConnector.setBackgroundColor(getColor(R.color.budget_card_background_flat))
                binding.graphInfoView.setMargins(
                        left = 16f.toDip(context),
                        right = 16f.toDip(context),
                        top = 14f.toDip(context))
            } else {
                binding.itemConnector.setBackgroundColor(getColor(R.color.budget_card_background_normal))
                binding.graphInfoView.setMargins(
                        left = 4f.toDip(context),
                        right = 4f.toDip(context),
                        top = 20f.toDip(context))
            }
        }

    init {
        // The typed array is recycled right after the three values are read. `showBodyText` is set
        // here, before any `viewModel` assignment, so the XML value controls whether the observer
        // gets registered.
        context.obtainStyledAttributes(attrs, R.styleable.PaymentAdviceGraphView).also { ta ->
            useFlatShadedCard = ta.getBoolean(R.styleable.PaymentAdviceGraphView_PaymentAdviceGraphView_useFlatShadedCard, false)
            showBodyText = ta.getBoolean(R.styleable.PaymentAdviceGraphView_PaymentAdviceGraphView_showBodyText, true)
            titleTopBottomMargin = ta.getDimensionPixelSize(R.styleable.PaymentAdviceGraphView_PaymentAdviceGraphView_titleTopMargin, 0)
        }.recycle()

        binding.budgetRecyclerView.onItemSelectedListener = ::onUsageSelected
    }

    fun update(usage : List<Usage>) {
        binding.budgetRecyclerView.update(usage, PaymentAdviceGraphData(evaluateScale(usage)))
    }

    companion object {
        /**
         * Adds 10% headroom above the tallest value.
         */
        private const val extraScaleMargin = 1.1

        /**
         * Takes the largest of all budget totals and all costs, with nulls counted as 0, and
         * scales it up. For example, budgets [100, null] and costs [80, 120] give max 120 × 1.1 =
         * 132. An empty list gives 100.0.
         */
        fun evaluateScale(usage: List<Usage>): Double =
                (usage.map { it.budgetEntry?.details?.total?.toDouble() ?: 0.0 } +
                        usage.map { it.totalCostInclVat?.toDouble() ?: 0.0 }).maxByOrNull { it }?.let { it * extraScaleMargin } ?: 100.0
    }

    private fun onUsageSelected(usage: Usage, index: Int) {
        binding.graphInfoView.update(usage)

        // Reposition the item connector
        post {
            val (width, height) = binding.budgetRecyclerView.getSelectedViewDimensions(index)
            val connectorLayoutParams = binding.itemConnector.layoutParams
            connectorLayoutParams.height = height
            binding.itemConnector.layoutParams = connectorLayoutParams

            // First item position 0
            val xPosition = width * (index + 1) - (width / 2f - 8f.toDip(context))
            binding.itemConnector.x = xPosition
        }
    }
}
