/*
 * Immutable value holding one flag, showAllInPrices. Equality, hash and text form depend only on
 * that flag, so two instances with the same flag compare equal and hash alike.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview;

public final class AllInPriceState {
    public final boolean showAllInPrices;

    public AllInPriceState(boolean showAllInPrices) {
        this.showAllInPrices = showAllInPrices;
    }

    @Override
    public final String toString() {
        return "State(showAllInPrices=" + showAllInPrices + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showAllInPrices);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and null or any other class gives false.
        if (this != other) {
            if (other instanceof AllInPriceState) {
                AllInPriceState state = (AllInPriceState) other;
                return this.showAllInPrices == state.showAllInPrices;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
