/*
 * Shows one store item as a card with a fixed height: init gives it full width, a height of 180
 * converted by toDip, and equal margins on all four sides. update then binds a WideItem's image,
 * title and link label. It also sets a click handler that logs the item's clickEvent as the
 * "product" parameter and opens the action URL.
 */
package com.seldavan.enecoapp.selfservice.store.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewStoreInfoItemBinding
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput.Item
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput.Item.Details.WideItem
import com.seldavan.enecoapp.util.analytics.countEvent
import com.seldavan.enecoapp.util.viewer.IntentHelper

class StoreInfoItemView(
	context: Context,
	attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet), BetterRecyclerView.ItemView<Item> {
	private val binding: ViewStoreInfoItemBinding = ViewStoreInfoItemBinding.inflate(context.layoutInflater, this)

	init {
		val params: LayoutParams =
			RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 180f.toDip(context))
		params.marginStart = 10f.toDip(context)
		params.marginEnd = 10f.toDip(context)
		params.bottomMargin = 10f.toDip(context)
		params.topMargin = 10f.toDip(context)
		layoutParams = params
	}

	override fun update(item: Item, position: Int?) {
		// update requires item.details to be a WideItem; any other Details type throws
		// ClassCastException at this cast.
		val detail: WideItem = item.details as WideItem
		// A null image passes null, which clears any drawable left from an earlier item.
		binding.image.setImageDrawable(detail.image?.drawable(context))
		binding.title.text = detail.title
		binding.link.text = detail.action.title

		setClickListenerAvoidingDoubleClicks {
			// The event is counted before the website opens, using the item passed to this update
			// call.
			context.countEvent("enecohome_select_product", Bundle().apply {
				putString("product", item.clickEvent)
			})
			IntentHelper.openWebsite(context, Uri.parse(detail.action.url))
		}
	}

}
