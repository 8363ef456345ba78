/*
 * Wraps one Usage so the graph list can hold it as a clickable recycler item.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

data class PaymentAdviceRecyclerItem(val usage: Usage) : RecyclerItem
