/*
 * Holds one slider tick's amount and whether it is the current or advised value; only advice is
 * mutable.
 */
package com.seldavan.enecoapp.selfservice.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

data class AdvancePaymentRecyclerItem(val value: Int, val current: Boolean, var advice: Boolean) : RecyclerItem
