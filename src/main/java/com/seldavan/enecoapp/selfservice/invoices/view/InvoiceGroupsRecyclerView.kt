/*
 * Recycler view that shows invoice groups. Setting invoicesGrouped replaces its items with
 * InvoiceGroupView rows built from the helper's groups.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper

class InvoiceGroupsRecyclerView(context: Context, attrs: AttributeSet? = null) :
    BetterRecyclerView(context, attrs) {

    var onInvoiceClickListener: (InvoiceItem) -> Unit = {}

    var onRequestTalmeTecClicked: () -> Unit = {}

    /**
     * A null value is stored but leaves the shown items as they are. The view factory reads the
     * two listeners each time it builds a view, so assign them before this property.
     */
    var invoicesGrouped: InvoiceGroupingHelper? = null
        set(invoiceGroupingHelper) {
            field = invoiceGroupingHelper
            invoiceGroupingHelper?.let { groupingHelper ->
                setItems(groupingHelper.groups) {
                    InvoiceGroupView(
                        context,
                        onInvoiceClickListener = onInvoiceClickListener,
                        onRequestTalmeTecClicked = onRequestTalmeTecClicked,
                        showTalmeTec = groupingHelper.showTalmeTec
                    )
                }
            }
        }
}
