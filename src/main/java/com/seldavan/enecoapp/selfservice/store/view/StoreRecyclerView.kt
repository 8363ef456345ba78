/*
 * Shows store items in a two-column grid and builds each row's view from its view type. Assigning
 * storeItems passes the list, cast to RecyclerItem, to the base class together with the factory
 * map. The span lookup lets type-0 views sit two to a row, while any other type fills a whole row.
 */
package com.seldavan.enecoapp.selfservice.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput.Item
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class StoreRecyclerView(context: Context, attributeSet: AttributeSet? = null): BetterRecyclerView(
	context,
	attributeSet
) {

	companion object {
		const val ITEM_VIEW_TYPE = 0
		const val WIDE_ITEM_VIEW_TYPE = 1

		private fun createItemView(context: Context): View {
			return StoreItemView(context)
		}


		private fun createInfoItemView(context: Context): View {
			return StoreInfoItemView(context)
		}
	}

	/**
	 * Keys are the view types that the span lookup checks: 0 builds a StoreItemView and 1 builds a
	 * StoreInfoItemView.
	 */
	private val viewMap: Map<Int, () -> View> = mapOf(
		ITEM_VIEW_TYPE to { createItemView(context) },
		WIDE_ITEM_VIEW_TYPE to { createInfoItemView(context) }
	)

	var storeItems: List<Item> = emptyList()
		set(value) {
			field = value
			// Every element must also be a RecyclerItem, or the cast throws.
			setItemsAndBuilder(value.map { it as RecyclerItem }.toMutableList() to viewMap)
		}

	init {
		this.layoutManager = GridLayoutManager(context, 2).apply {
			// Regular items take one of the two columns, every other view type spans the full
			// width
			spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					// With no adapter attached yet, a position counts as a regular single-span
					// item. Example: regular, regular, wide, regular, regular gives three rows
					// holding 2, 1 and 2 views.
					return when (betterAdapter?.getItemViewType(position) ?: ITEM_VIEW_TYPE) {
						ITEM_VIEW_TYPE -> 1
						else -> 2
					}
				}
			}
		}
	}

}
