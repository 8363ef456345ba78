/*
 * Unbound reference to AccountData.productOffers; invoke it with an AccountData to read it.
 */
package app.products

import com.seldavan.enecoapp.shared.common.domain.AccountData

internal val ProductOffersProperty =
  AccountData::productOffers
