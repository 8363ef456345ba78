/*
 * A recycler view of product rows that is filled by assigning its products property.
 */
package com.seldavan.enecoapp.selfservice.products.overview

import android.content.Context
import android.util.AttributeSet

import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput.Item

class ProductsRecyclerView(context: Context, attrs: AttributeSet? = null) :
    BetterRecyclerView(context, attrs) {
    var products: List<Item> = emptyList()
        set(value) {
            field = value
            // Setting the list hands it to setItems with a factory that builds a new
            // ProductItemListView whenever a row view is needed.
            this.setItems(value) {
                ProductItemListView(context)
            }
        }
}
