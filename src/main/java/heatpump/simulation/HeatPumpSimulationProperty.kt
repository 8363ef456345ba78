/*
 * Reflective getter for AccountData.heatPumpSimulation, with its value type left unchecked.
 */
package heatpump.simulation

import com.seldavan.enecoapp.shared.common.domain.AccountData
import kotlin.reflect.KProperty1

val heatPumpSimulation: KProperty1<AccountData, *> = AccountData::heatPumpSimulation
