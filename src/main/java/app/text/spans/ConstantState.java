/*
 * ParametersState whose value never changes: getValue always returns the boolean given at
 * construction, boxed.
 */
package app.text.spans;

import state.ParametersState;

public final class ConstantState implements ParametersState {
   public final boolean value;

   public ConstantState(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
