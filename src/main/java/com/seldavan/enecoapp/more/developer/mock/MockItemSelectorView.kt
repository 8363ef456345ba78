/*
 * Shows one selectable mock option with a checkmark and, when tapped, writes the resulting mock
 * configuration into the shared app model and reports it through changeListener. The owner sets
 * appModel and changeListener, then calls update to bind an item.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMockItemSelectionBinding
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.selected
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

class MockItemSelectorView : RelativeLayout {

    private val binding = ViewMockItemSelectionBinding.inflate(context.layoutInflater, this)
    var appModel: AppModel? = null
    var changeListener: (MockConfig) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        background = getDrawable(R.drawable.default_ripple)
    }

    private fun onItemClick(item: MockDetailViewModel.Item, view: View) {
        // When appModel is null, or selected returns null, the tap falls back to
        // MockConfig.default. With a null appModel nothing is stored, but the listener still
        // receives the default.
        val config = appModel?.mockConfig?.selected(item) ?: MockConfig.default
        appModel?.mockConfig = config
        changeListener(config)
    }

    internal fun update(item: MockDetailViewModel.Item) {
        binding.itemTitle.text = item.title
        // The checkmark is shown only when the item is on, and GONE also frees its space in the
        // layout.
        binding.itemSelected.visibility = if (item.isOn) VISIBLE else GONE
        setOnClickListener {
            onItemClick(item, it)
        }
    }
}
