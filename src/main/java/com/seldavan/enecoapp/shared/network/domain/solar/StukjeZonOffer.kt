/*
 * Holds a solar-share offer decoded with kotlinx.serialization: flags, amounts, price, savings, an
 * optional refusal reason and a labels list from which display texts are read through delegates.
 */
package com.seldavan.enecoapp.shared.network.domain.solar

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.common.LabelItemsDelegate
import kotlinx.serialization.Serializable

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

	/**
	 * Only the two intro texts pass an explicit label key; the properties below pass none, leaving
	 * the lookup to the delegate.
	 */
	val productIntroName: String? by LabelDelegate(labels, "productname")

	val productIntroDescription: String? by LabelDelegate(labels, "productdescription")

	/**
	 * Uses a separate delegate that yields a list of strings, not one nullable text.
	 */
	val items: List<String> by LabelItemsDelegate(labels)

	val title: String? by LabelDelegate(labels)

	val description: String? by LabelDelegate(labels)

	val deliveryTitle: String? by LabelDelegate(labels)

	val productTitle: String? by LabelDelegate(labels)

	val productDescription: String? by LabelDelegate(labels)

	val productExplainTitle: String? by LabelDelegate(labels)

	val productExplainDescription: String? by LabelDelegate(labels)

	val productTeaserTitle: String? by LabelDelegate(labels)

	val productTeaserDescription: String? by LabelDelegate(labels)


	val orderLegalTitle: String? by LabelDelegate(labels)


	val orderLegalDescription: String? by LabelDelegate(labels)

}
