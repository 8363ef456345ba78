/*
 * Renders one collapsible header row, fixed at 52dp high with an 8dp bottom margin. Update binds a
 * Header: it shows the product type and amount, tints the background, and points the arrow by
 * collapse state. Clicks call toggle with the header's id.
 */
package com.seldavan.enecoapp.afco.pricedetails

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewAfcoPriceDetailsHeaderBinding
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput.Item.Header

class AfcoPriceDetailsHeaderView(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs) {

    private val binding = ViewAfcoPriceDetailsHeaderBinding.inflate(context.layoutInflater, this)

    /**
     * The default is a no-op, so clicks before a caller assigns toggle do nothing.
     */
    var toggle: (String) -> Unit = {}

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, 52f.toDip(context))
        params.bottomMargin = 8f.toDip(context)
        layoutParams = params
    }

    fun update(header: Header) {
        setBackgroundColor(header.backgroundColor.getColor())
        binding.productType.text = header.header
        binding.price.text = header.amount
        // A collapsed header turns the arrow 180 degrees, and an expanded one leaves it at 0.
        binding.arrow.rotation = if (header.isCollapsed) 180f else 0f
        // The listener is replaced on each update, so a click always sends the id of the most
        // recently bound header.
        setOnClickListener { toggle(header.id) }
    }
}
