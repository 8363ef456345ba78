/*
 * Maps a domain Vat to its network form, keeping absent amounts null.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun Vat.toNetworkModel() = VatNetworkModel(
    inclVat = inclVat?.toNetworkModel(),
    exclVat = exclVat?.toNetworkModel(),
)
