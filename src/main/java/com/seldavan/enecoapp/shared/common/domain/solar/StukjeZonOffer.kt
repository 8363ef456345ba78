/*
 * Describes a StukjeZon offer as serializable data. Purchase limits, price, yearly savings and the
 * reason it is not allowed arrive as constructor values. Every text, item list and image in the
 * body is a delegated property resolved from the same labels list, so these read-only views change
 * only with that list.
 */
package com.seldavan.enecoapp.shared.common.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelItemsDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization covers only the constructor properties; the delegated properties in the
 * body have no backing fields and are not written, so after a round trip they are resolved again
 * from labels.
 */
@Serializable
data class StukjeZonOffer(
    val offerProduct: Boolean,
    val maxAmountToOffer: Int,
    val currentAmount: Int,
    val pricePerStukjeZon: CurrencyAmount,
    val yearlyElectricitySaving: Int,
    val yearlyAmountSaving: CurrencyAmount,
    val notAllowedReason: String?,
    val labels: List<Label>
) : java.io.Serializable {
    // Intro texts are read from labels with their own keys
    val productIntroName: String? by LabelDelegate(labels, "productname")
    val productIntroDescription: String? by LabelDelegate(labels, "productdescription")
    val items: List<String> by LabelItemsDelegate(labels)

    /**
     * From here on, the texts and images are built without an explicit key argument, so each
     * delegate alone decides which label entry it reads.
     */
    val title: String? by LabelDelegate(labels)
    val description: String? by LabelDelegate(labels)

    val deliveryTitle: String? by LabelDelegate(labels)
    
    val productTitle: String? by LabelDelegate(labels)
    val productDescription: String? by LabelDelegate(labels)
    val productImage: Image? by LabelImageDelegate(labels)
    val productImage2: Image? by LabelImageDelegate(labels)

    val productExplainTitle: String? by LabelDelegate(labels)
    val productExplainDescription: String? by LabelDelegate(labels)
    val productExplainImage: Image? by LabelImageDelegate(labels)

    val productTeaserTitle: String? by LabelDelegate(labels)
    val productTeaserDescription: String? by LabelDelegate(labels)

    val orderLegalTitle: String? by LabelDelegate(labels)
    /**
     * A missing label leaves these nullable texts null rather than failing construction.
     */
    val orderLegalDescription: String? by LabelDelegate(labels)
}
