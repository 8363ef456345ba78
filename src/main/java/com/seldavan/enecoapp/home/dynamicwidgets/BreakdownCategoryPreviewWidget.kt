/*
 * Preview tile for the breakdown category widget. It inflates its own child binding and adds the
 * root into the base frame's content, and update does nothing.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewPreviewBreakdownCatergoryBinding

class BreakdownCategoryPreviewWidget(context: Context) : BasePreviewWidget(context) {

    /**
     * Declared before the init block, so it is already inflated when init adds its root. Passing
     * false keeps the root unattached, which avoids giving it two parents once init adds it to
     * binding.content.
     */
    private val childViewBinding: ViewPreviewBreakdownCatergoryBinding =
        ViewPreviewBreakdownCatergoryBinding.inflate(
            context.layoutInflater,
            this,
            false
        )

    init {
        binding.content.addView(childViewBinding.root)
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
    }
}
