/*
 * Converts a domain ProductRateDetails into its network counterpart field by field. Nullable
 * nested values are converted only when present, via safe calls, and components, which is never
 * null, is mapped element by element in order.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.toNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun ProductRateDetails.toNetworkModel() =
    com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailsNetworkModel(
        isVariable = isVariable,
        type = type?.toNetworkModel(),
        description = description,
        vat = vat?.toNetworkModel(),
        denotationType = denotationType?.toNetworkModel(),
        byPeriod = byPeriod?.toNetworkModel(),
        components = components.map { it.toNetworkModel() },
    )
