/*
 * Converts a domain term option into its serializable network form; arguments are positional, so
 * terms must stay first and amount second.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

internal fun TermOption.toNetworkModel(): TermOptionNetworkModel = TermOptionNetworkModel(
    this.terms,
    this.amount
)
