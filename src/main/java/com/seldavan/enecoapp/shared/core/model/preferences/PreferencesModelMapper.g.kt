package com.seldavan.enecoapp.shared.core.model.preferences

/**
 * Copies each preference unchanged, so a null preference stays null when sent.
 */
fun Preferences.toNetworkModel(): PreferencesNetworkModel = PreferencesNetworkModel(
    merStatus = merStatus,
    contactByTelephone = contactByTelephone,
    customerExperienceOpinion = customerExperienceOpinion,
    useCustomerData = useCustomerData,
    productOffersFirstPartySubscribed = productOffersFirstPartySubscribed,
    productOffersFirstParty = productOffersFirstParty,
    productOffersThirdParty = productOffersThirdParty,
    newsletter = newsletter,
    invoicesByEmail = invoicesByEmail,
)
