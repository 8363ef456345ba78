/*
 * Maps a CounterEntry to a CounterEntryNetworkModel, copying fields and converting the optional
 * decimal value.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun CounterEntry.toNetworkModel(): CounterEntryNetworkModel {

	// A null decimalValue stays null; arguments are positional, so their order must match the
	// constructor.
	return CounterEntryNetworkModel(name, oldValue, decimalValue?.toNetworkModel(), denotation, isPeak, isRedelivery, counterType, connectionPointEan)
}
