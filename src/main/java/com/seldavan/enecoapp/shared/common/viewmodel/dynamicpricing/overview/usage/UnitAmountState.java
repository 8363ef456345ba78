/*
 * Immutable value holding one flag, showUnitAmount. Its equality, hash and string form depend on
 * that flag alone, so it compares by value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

public final class UnitAmountState {
    public final boolean showUnitAmount;

    public UnitAmountState(boolean showUnitAmount) {
        this.showUnitAmount = showUnitAmount;
    }

    @Override
    public final String toString() {
        return "State(showUnitAmount=" + showUnitAmount + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showUnitAmount);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true first, and null or any other class gives false.
        // Otherwise the two flags are compared.
        if (this != other) {
            if (other instanceof UnitAmountState) {
                UnitAmountState state = (UnitAmountState) other;
                return this.showUnitAmount == state.showUnitAmount;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
