/*
 * Holds one solar-share offer with its amount limits, price, yearly savings, a possible reason it
 * is not allowed, and a list of labels. The text properties below keep no values of their own;
 * each one is read through a delegate built from that labels list. The class is marked for
 * kotlinx.serialization and also implements java.io.Serializable.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelItemsDelegate
import java.io.Serializable

@kotlinx.serialization.Serializable
data class StukjeZonOffer(
    val offerProduct: Boolean,
    val maxAmountToOffer: Int,
    val currentAmount: Int,
    val pricePerStukjeZon: CurrencyAmount,
    val yearlyElectricitySaving: Int,
    val yearlyAmountSaving: CurrencyAmount,
    val notAllowedReason: String?,
    val labels: List<Label>
) : Serializable {

    /**
     * Only these two delegates get an explicit key; the ones below pass just the labels list.
     * kotlinx.serialization skips delegated properties, so only the constructor values are
     * encoded.
     */
    val productIntroName by LabelDelegate(labels, "productname")
    val productIntroDescription by LabelDelegate(labels, "productdescription")
    /**
     * items uses LabelItemsDelegate, a different delegate type from the single-label properties
     * around it.
     */
    val items by LabelItemsDelegate(labels)
    val title by LabelDelegate(labels)
    val description by LabelDelegate(labels)
    val deliveryTitle by LabelDelegate(labels)
    val productTitle by LabelDelegate(labels)
    val productDescription by LabelDelegate(labels)
    val productExplainTitle by LabelDelegate(labels)
    val productExplainDescription by LabelDelegate(labels)
    val productTeaserTitle by LabelDelegate(labels)
    val productTeaserDescription by LabelDelegate(labels)
    val orderLegalTitle by LabelDelegate(labels)
    val orderLegalDescription by LabelDelegate(labels)
}
