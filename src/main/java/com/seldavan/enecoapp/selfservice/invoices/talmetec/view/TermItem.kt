/*
 * Pairs a Term with list-computed flags: whether it is the last row, and whether it is the first
 * open term by id.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class TermItem(
        val term: Term,
        val lastItem: Boolean,
        val ideal: Boolean
) : RecyclerItem
