/*
 * Exposes termsandconditionsItem through a LabelLinkItemsDelegate built from labels, passing an
 * empty list when labels is null.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelLinkItemsDelegate
import kotlinx.serialization.Serializable

@Serializable
data class ProductCombination(val labels: List<Label>? = null) {
    val termsandconditionsItem: List<Label> by LabelLinkItemsDelegate(labels ?: emptyList())
}
