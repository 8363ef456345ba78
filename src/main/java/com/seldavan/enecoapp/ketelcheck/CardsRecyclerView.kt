/*
 * A vertical list that rebuilds its items whenever cards is assigned, passing a factory that
 * creates CardView instances. Assigning null stores null but leaves the items on screen unchanged.
 */
package com.seldavan.enecoapp.ketelcheck

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.Card

class CardsRecyclerView(context: Context, attrs: AttributeSet? = null)
    : BetterRecyclerView(context, attrs) {

    var cards: List<Card>? = emptyList()
        set(value) {
            field = value
            if (value != null) {
                setItems(value) { CardView(context) }
            }
        }

    init {
        orientation = LinearLayoutManager.VERTICAL
    }
}
