/*
 * A kotlinx-serializable product combination whose labels feed a LabelLinkItemsDelegate, which
 * supplies termsandconditionsItem.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelLinkItemsDelegate
import kotlinx.serialization.Serializable

@Serializable
data class ProductCombination(val labels: List<Label>? = null) {

  /**
   * Null labels reach the delegate as an empty list.
   */
  val termsandconditionsItem: List<Label> by LabelLinkItemsDelegate(labels ?: emptyList())
}
