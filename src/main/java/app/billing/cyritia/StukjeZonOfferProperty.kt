/*
 * Exposes the AccountData property holding the StukjeZon offer as a reference.
 */
package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.domain.AccountData

val stukjeZonOfferRef = AccountData::stukjeZonOffer
