/*
 * Converts the Bankaccount domain model into its serializable network form, copying all five
 * fields unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun Bankaccount.toNetworkModel(): BankaccountNetworkModel = BankaccountNetworkModel(
    number = number,
    holder = holder,
    country = country,
    bank = bank,
    isStandard = isStandard,
)
