/*
 * Unbound reference to AccountData.productStatus; invoke it with an AccountData to read it.
 */
package app.products

import com.seldavan.enecoapp.shared.common.domain.AccountData

internal val ProductStatusProperty =
  AccountData::productStatus
