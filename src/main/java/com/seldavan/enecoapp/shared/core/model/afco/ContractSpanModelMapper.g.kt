/*
 * Maps a ContractSpan to its network form, converting byPeriod only when present.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun ContractSpan.toNetworkModel() =
    ContractSpanNetworkModel(
        duration = duration,
        byPeriod = byPeriod?.toNetworkModel()
    )
