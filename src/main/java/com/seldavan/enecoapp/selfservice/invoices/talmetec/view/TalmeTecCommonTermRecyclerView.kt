/*
 * Lists confirmation terms vertically, with its own vertical scrolling turned off.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Confirmation.Term

class TalmeTecCommonTermRecyclerView(context: Context, attrs: AttributeSet? = null) :
    BetterRecyclerView(context, attrs) {
    init {
        orientation = LinearLayout.VERTICAL
        disableVerticalScrolling = true
    }

    var terms: List<Term> = emptyList()
        set(value) {
            field = value
            // field is assigned first, so terms.size already gives the new count, and each
            // TermView is built with that total.
            setItems(value) { TermView(context, null, terms.size) }
        }
}
