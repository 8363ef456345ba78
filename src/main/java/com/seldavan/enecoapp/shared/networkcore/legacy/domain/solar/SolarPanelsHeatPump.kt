/*
 * Wraps a serializable list of labels and exposes product texts as read-only nullable string
 * properties, each delegated to its own LabelDelegate built over that same list. Only labels is a
 * constructor property, so equality, hashing, copy and serialization depend on it alone, never on
 * the delegated texts.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.serialization.Serializable

@Serializable
data class SolarPanelsHeatPump(
    val labels: List<Label>,
) : java.io.Serializable {

    /**
     * Each delegate is created once, when the object is constructed, and keeps the labels list it
     * was handed.
     */
    val productBadge: String? by LabelDelegate(labels)
    val productTitle: String? by LabelDelegate(labels)
    val productSubtitle: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productDescription: String? by LabelDelegate(labels)
    val productButton: String? by LabelDelegate(labels)

    /**
     * The productdetail texts are resolved through the same labels list as the product texts
     * above.
     */
    @Suppress("ktlint") val productdetailTitle: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailDescription: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailReasonblockOne: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailReasonblockTwo: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailReasonblockThree: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailBulletTitle: String? by LabelDelegate(labels)
    val productdetailButton: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailBulletOne: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailBulletTwo: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailBulletThree: String? by LabelDelegate(labels)
    @Suppress("ktlint") val productdetailBottomdescription: String? by LabelDelegate(labels)
}
