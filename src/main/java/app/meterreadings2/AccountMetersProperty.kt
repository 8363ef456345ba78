/*
 * Holds a reference to AccountData's meters property, usable as a getter function.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.domain.AccountData

val accountMetersProperty = AccountData::meters
