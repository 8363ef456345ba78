/*
 * Holds the localized text for a combined solar panels and heat pump product offer. The only
 * stored data is the list of labels; every named text, from the overview card's badge, title and
 * button to the detail page's reason blocks and bullets, is read through a LabelDelegate built
 * over that same list.
 */
package com.seldavan.enecoapp.shared.network.domain.solar

import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.serialization.Serializable

/**
 * Only the labels constructor property has a backing field, so it alone is encoded; the delegated
 * texts below are not written out.
 */
@Serializable
data class SolarPanelsHeatPump(val labels: List<Label>) : java.io.Serializable {
    /**
     * Each delegate is created at construction over the same list, and Kotlin passes it this
     * property's metadata on every read.
     */
    val productBadge by LabelDelegate(labels)
    val productTitle by LabelDelegate(labels)
    val productSubtitle by LabelDelegate(labels)
    val productDescription by LabelDelegate(labels)
    val productButton by LabelDelegate(labels)
    val productdetailTitle by LabelDelegate(labels)
    val productdetailDescription by LabelDelegate(labels)
    val productdetailReasonblockOne by LabelDelegate(labels)
    val productdetailReasonblockTwo by LabelDelegate(labels)
    val productdetailReasonblockThree by LabelDelegate(labels)
    val productdetailBulletTitle by LabelDelegate(labels)
    val productdetailButton by LabelDelegate(labels)
    val productdetailBulletOne by LabelDelegate(labels)
    val productdetailBulletTwo by LabelDelegate(labels)
    val productdetailBulletThree by LabelDelegate(labels)
    val productdetailBottomdescription by LabelDelegate(labels)
}
