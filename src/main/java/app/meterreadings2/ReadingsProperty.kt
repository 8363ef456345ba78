/*
 * Refers to AccountData's readings property, so it can be passed as a getter.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.domain.AccountData

val readingsProperty = AccountData::readings
