/*
 * Price cap screen state holding the selected tab. A null tab means none has been chosen, and the
 * output function then picks one. Equality and hash depend only on that tab, and hashCode gives 0
 * for null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap;

public final class PriceCapState {
	public final PriceCapTab selectedTab;

	public PriceCapState(final PriceCapTab selectedTab) {
		this.selectedTab = selectedTab;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PriceCapState)) {
			return false;
		}
		final PriceCapState other = (PriceCapState) o;
		return selectedTab == other.selectedTab;
	}

	@Override
	public final int hashCode() {
		final PriceCapTab selectedTab = this.selectedTab;
		return selectedTab == null ? 0 : selectedTab.hashCode();
	}

	@Override
	public final String toString() {
		return "State(selectedTab=" + selectedTab + ")";
	}
}
