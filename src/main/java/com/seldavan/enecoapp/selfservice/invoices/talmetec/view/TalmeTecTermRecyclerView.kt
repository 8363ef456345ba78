/*
 * Shows a vertical list of payment terms with its own scrolling turned off. Assigning terms wraps
 * each one in a TermItem flagged as last or ideal, then hands the items to the list together with
 * a PaymentPeriodView factory.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term

class TalmeTecTermRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : BetterRecyclerView(context, attrs) {
    var terms: List<Term> = listOf()
        set(value) {
            field = value
            // The first open term by id is marked as the ideal one
            val idealTerm = value.sortedBy { term -> term.id }.firstOrNull { term -> term.isPaidStatus == false }
            // Example: ids 3, 1 and 2 with only 1 paid give ideal term 2, and only index 2 is
            // last. A term with null status is never ideal.
            val items = field.mapIndexed { index, term ->
                TermItem(term, index == value.size - 1, term == idealTerm)
            }
            // Each new row keeps the showStatus and listener values read when the factory runs.
            setItems(items) { PaymentPeriodView(context, listener = onTermClickListener, showStatus = showStatus) }
        }

    var showStatus: Boolean? = true
    var onTermClickListener: (termItem: TermItem) -> Unit = {}
    init {
        orientation = VERTICAL

        disableVerticalScrolling = true
    }
}
