/*
 * Derives display values for a heat pump offer: two images looked up by fixed keys in the offer's
 * labels, with null labels read as an empty list, and a localized text for an energy label
 * improvement.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.energyLabelImprovement
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer

val HeatPumpOffer.heatpumpProductImage: Image?
    get() = LabelImageDelegate(
        labels = labels ?: emptyList(),
        key = "heatpump.product.image"
    ).value

val HeatPumpOffer.heatpumpProductDetailsEnergylabelImage: Image?
    get() = LabelImageDelegate(
        labels = labels ?: emptyList(),
        key = "heatpump.product.details.energylabel.image"
    ).value

val HeatPumpOffer.EnergyLabelImprovement.labelImprovement: String?
    get() {
        // The old label sits increase positions before the new one in the shared labels list, so a
        // new label at index 5 with increase 2 uses index 3. Null is returned when the new label
        // is not listed or the old index would fall below 0.
        val newLabelIndex = HeatPumpOffer.EnergyLabelImprovement.labels.indexOfFirst { it.key == newLabel }
        val oldLabelIndex = newLabelIndex - increase
        return if (newLabelIndex != -1 && oldLabelIndex > -1) {
            Localization.heatPump.product.energyLabelImprovement(
                HeatPumpOffer.EnergyLabelImprovement.labels[oldLabelIndex].value,
                HeatPumpOffer.EnergyLabelImprovement.labels[newLabelIndex].value,
            )
        } else {
            null
        }
    }
