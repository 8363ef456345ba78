/*
 * Forwards each collected value to a downstream collector as a Bluetooth characteristic-changed
 * event. It suspends exactly when the downstream emit suspends and otherwise reports Unit.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CharacteristicChangedCollector implements FlowCollector {
   public final FlowCollector downstream;

   public CharacteristicChangedCollector(FlowCollector downstream) {
      this.downstream = downstream;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // The cast throws ClassCastException if the upstream flow emits any other type.
      BluetoothAdapterEvent.CharacteristicChanged changed = (BluetoothAdapterEvent.CharacteristicChanged) value;
      Object emitResult = this.downstream.emit(changed, completion);
      // The suspended marker must be passed back unchanged so the caller suspends as well; any
      // other outcome becomes Unit.
      return emitResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emitResult;
   }
}
