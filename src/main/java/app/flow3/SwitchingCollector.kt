/*
 * Wraps a FlowCollector and decides per value, by a fixed mode, what reaches it. Mode 0 unwraps
 * Outcome values or rethrows their failures. Mode 1 emits a value built from a holder. Mode 2
 * forwards a whole inner flow, and any other mode drops nulls.
 */
package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SwitchingCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only a PutScheduleCollector passes its value downstream. Failure2 and
                // ThermostatControlCompanion rethrow their cause, and Pending is reported as an
                // invalid state.
                when (val outcome = value as Outcome) {
                    is Failure2 -> throw outcome.cause
                    is ThermostatControlCompanion -> throw outcome.cause
                    is PutScheduleCollector -> delegate.emit(outcome.value)
                    is Pending -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            1 -> {
                val holder = value as Te.f_2
                val items = when (holder.a) {
                    0 -> holder.b
                    else -> holder.b
                }
                delegate.emit(af.p_2.V0(items))
            }
            2 -> {
                collectFlow(value as Flow<Any?>)
            }
            else -> {
                // Null values are dropped in this mode, and non-null ones pass through unchanged.
                if (value != null) delegate.emit(value)
            }
        }
    }

    private suspend fun collectFlow(flow: Flow<Any?>) {
        // emitAll collects the inner flow to its end before emit returns, so the next outer value
        // waits for it.
        delegate.emitAll(flow)
    }
}
