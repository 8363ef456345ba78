/*
 * Shows one mock-settings entry as a tappable row with a title and a coloured subtitle, and opens
 * the detail screen for that entry when tapped. update fills the inflated views and installs the
 * click listener, so the row does nothing on tap until update has run.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMockItemNavigationBinding
import com.seldavan.enecoapp.shared.common.mock.MockViewModel

class MockItemNavigationView : RelativeLayout {

    private val binding = ViewMockItemNavigationBinding.inflate(context.layoutInflater, this)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        background = getDrawable(R.drawable.default_ripple)
    }

    private fun onItemClick(item: MockViewModel.Item, view: View) {
        // The context is cast to Activity, so this row must be created with an Activity context or
        // a tap throws ClassCastException.
        MockSettingsDetailActivity.start(context as Activity, item)
    }

    fun update(item: MockViewModel.Item) {
        binding.itemTitle.text = item.title
        binding.selectedItem.text = item.subtitle
        binding.selectedItem.setTextColor(item.subtitleColor.getColor())
        // Each update replaces the previous listener, so a reused row always opens the item it was
        // last bound to.
        setOnClickListener {
            onItemClick(item, it)
        }
    }
}
