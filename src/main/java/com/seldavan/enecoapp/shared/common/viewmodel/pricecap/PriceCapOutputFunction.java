/*
 * Turns a data container, the current price cap state and a boolean into view model output as a
 * four-argument suspend lambda. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend at once. invokeSuspend reads the actual or stale usage cap data and settles on a
 * tab: the selected one, else one found by scanning every tab. It then hands a
 * PriceCapOutputMapper built from tab, data, flag and view model to the action handler's toOutput.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRiaItem;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import exceptions.ExhaustiveException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlinx.datetime.Instant;

import time.Instants;

public final class PriceCapOutputFunction extends SuspendLambda implements Function4 {
	public CommonDataContainer container;
	public PriceCapState state;
	public boolean flag;
	public final PriceCapUsageAndInfoViewModelImpl viewModel;

	public PriceCapOutputFunction(final PriceCapUsageAndInfoViewModelImpl priceCapUsageAndInfoViewModel, final Continuation continuation) {
		super(4, continuation);
		this.viewModel = priceCapUsageAndInfoViewModel;
	}

	/**
	 * Maps a tab to the part of the usage cap it shows, with case 1 as until-cynevia and case 2
	 * as from-cynevia; a null usage cap gives null for either tab.
	 */
	public static final TalnoRiaItem invokeSuspend$getTalnoRiaItem(final TalnoRia talnoRia, final PriceCapTab priceCapTab) {
		switch (PriceCapUsageAndInfoViewModelImpl$output$1$WhenMappings.$EnumSwitchMapping$0[priceCapTab.ordinal()]) {
			case 1: {
				if (talnoRia == null) {
					return null;
				}
				else {
					return talnoRia.getTalnoRiaUntilCynevia();
				}
			}
			case 2: {
				if (talnoRia == null) {
					return null;
				}
				else {
					return talnoRia.getTalnoRiaFromCynevia();
				}
			}
			default: {
				// Any mapping value other than 1 or 2, including a zero entry, ends here with an
				// ExhaustiveException.
				throw new ExhaustiveException(false);
			}
		}
	}

	@Override
	public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
		final CommonDataContainer commonDataContainer = (CommonDataContainer) o;
		final PriceCapState state = (PriceCapState) o1;
		final boolean b2 = (Boolean) o2;
		final Continuation continuation = (Continuation) o3;
		// Each call gets its own instance so that two runs cannot overwrite each other's
		// container, state and flag fields.
		final PriceCapOutputFunction priceCapOutputFunction = new PriceCapOutputFunction(this.viewModel, continuation);
		priceCapOutputFunction.container = commonDataContainer;
		priceCapOutputFunction.state = state;
		priceCapOutputFunction.flag = b2;
		return priceCapOutputFunction.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		ResultKt.throwOnFailure(o);
		final CommonDataContainer commonDataContainer = this.container;
		final PriceCapState state = this.state;
		final boolean flag = this.flag;
		// The data may be null; getTalnoRiaItem then gives null for every tab, the scan below
		// finds nothing, and the tab falls back to FROM.
		final TalnoRia talnoRia = (TalnoRia) commonDataContainer.getActualOrStaleData();
		PriceCapTab priceCapTab = state.selectedTab;
		if (priceCapTab == null) {
			// No tab chosen yet: take the first tab whose usage cap has not ended, else FROM
			final PriceCapTab[] values = PriceCapTab.values();
			final int length = values.length;
			int n2 = 0;
			while (true) {
				// Reaching the end without a match resets the tab to null, so the fallback below
				// applies.
				if (n2 >= length) {
					priceCapTab = null;
					break;
				}
				priceCapTab = values[n2];
				final TalnoRiaItem talnoRiaItem = invokeSuspend$getTalnoRiaItem(talnoRia, priceCapTab);
				if (talnoRiaItem != null) {
					// A tab is taken only when its item exists and the current instant is before
					// that item's end. For example, if the first tab's item has ended and the
					// second's has not, the second tab is chosen.
					if (talnoRiaItem.isInstantBeforeEnd(new Instant(Instants.now("instant(...)")))) {
						break;
					}
				}
				n2++;
			}
			if (priceCapTab == null) {
				priceCapTab = PriceCapTab.FROM;
			}
		}
		final PriceCapUsageAndInfoViewModelImpl viewModel = this.viewModel;
		// The chosen tab is always non-null here, because either the state gave one or the
		// fallback set FROM.
		return viewModel.getActionHandler$common_release().toOutput(new PriceCapOutputMapper(priceCapTab, talnoRia, flag, viewModel));
	}
}
