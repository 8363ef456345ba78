/*
 * Converts a ContractExtension into a ContractExtensionNetworkModel. Each nested object and each
 * list element goes through its own toNetworkModel extension.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * A null content list becomes an empty list, while null usages and configuration stay null; isMkb
 * and contractStartDate are copied unchanged.
 */
fun ContractExtension.toNetworkModel() =
    ContractExtensionNetworkModel(
        isMkb = isMkb,
        currentContracts = currentContracts.map { it.toNetworkModel() },
        usages = usages?.toNetworkModel(),
        configuration = configuration?.toNetworkModel(),
        products = products.map { it.toNetworkModel() },
        productCombinations = productCombinations.map { it.toNetworkModel() },
        content = content?.map { it.toNetworkModel() } ?: emptyList(),
        productsWithDefaultUsage = productsWithDefaultUsage.map { it.toNetworkModel() },
        contractStartDate = contractStartDate
    )
