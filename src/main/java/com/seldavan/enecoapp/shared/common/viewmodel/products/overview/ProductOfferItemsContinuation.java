/*
 * Builds the list of product items for the products overview from five suspend-lambda arguments.
 * It takes offer data from the first container, afco data from the third and a piece-of-sun flag.
 * invoke copies these into a fresh instance and runs invokeSuspend immediately. Offers not aimed
 * at the store are dropped. Each remaining offer maps by type to at most one item, and the empty
 * slots are filtered out, so the result keeps offer order.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview;

import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import exceptions.ExhaustiveException;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ProductOfferItemsContinuation extends SuspendLambda implements Function5 {
	public CommonDataContainer offers;
	public CommonDataContainer afcoData;
	public boolean pieceOfSunEnabled;

	@Override
	public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3, final Object o4) {
		final CommonDataContainer commonDataContainer = (CommonDataContainer) o;
		final CommonDataContainer commonDataContainer1 = (CommonDataContainer) o1;
		final CommonDataContainer commonDataContainer2 = (CommonDataContainer) o2;
		final boolean b2 = (Boolean) o3;
		final Continuation continuation = (Continuation) o4;
		final ProductOfferItemsContinuation productOfferItemsContinuation = new ProductOfferItemsContinuation(5, continuation);
		productOfferItemsContinuation.offers = commonDataContainer;
		productOfferItemsContinuation.afcoData = commonDataContainer2;
		productOfferItemsContinuation.pieceOfSunEnabled = b2;
		return productOfferItemsContinuation.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		ResultKt.throwOnFailure(o);
		final CommonDataContainer commonDataContainer = this.offers;
		final CommonDataContainer commonDataContainer2 = this.afcoData;
		final boolean z = this.pieceOfSunEnabled;
		final List list = (List) commonDataContainer.getActualOrStaleData();
		// Missing offer data gives an empty list rather than null.
		if (list != null) {
			final ArrayList<ProductOffer> list2 = new ArrayList<ProductOffer>();
			for (final Object next : (Iterable) list) {
				final ProductOffer productOffer = (ProductOffer) next;
				// Only offers whose render targets include STORE go on to the mapping below.
				if (productOffer.getTargetEnums().contains(RenderTargetEnum.STORE)) {
					list2.add(productOffer);
				}
			}
			// The capacity comes from the filtered list's size, and 10 is used only when the
			// argument is not a collection.
			final ArrayList<ProductsOverviewViewModelOutput.Item.ProductItem> collection = new ArrayList<ProductsOverviewViewModelOutput.Item.ProductItem>(CollectionsKt.collectionSizeOrDefault(list2, 10));
			for (final ProductOffer productOffer2 : list2) {
				final ProductOffer.OfferType offerType = productOffer2.getOfferType();
				ProductsOverviewViewModelOutput.Item.ProductItem productItem = null;
				// A null offer type is turned into -1 before the lookup, so ordinal is never
				// called on null.
				switch ((offerType == null) ? -1 : ProductsOverviewCommonViewModelImpl$offerItems$1$WhenMappings.$EnumSwitchMapping$0[offerType.ordinal()]) {
					// These types yield no item, and their null slot is removed by filterNotNull
					// at the end.
					case -1:
					case 5: {
						break;
					}
					case 1: {
						// The afco item appears only when the afco container is a Success. Any
						// other container state leaves the slot null.
						if (commonDataContainer2 instanceof CommonDataContainer.Success) {
							final Localization.Companion companion = Localization.Companion;
							productItem = new ProductsOverviewViewModelOutput.Item.ProductItem(Images.INSTANCE.getYELLOW_DRESS_GIRL(), MultiLocalizationKt.title(companion.getProducts().getOffers().getAfco()), MultiLocalizationKt.subtitle(companion.getProducts().getOffers().getAfco()), null, null, "afco", ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.Afco.INSTANCE, false);
						}
						break;
					}
					case 2: {
						final Localization.Companion companion = Localization.Companion;
						productItem = new ProductsOverviewViewModelOutput.Item.ProductItem(Images.INSTANCE.getPRODUCT_KETELCOMFORT(), MultiLocalizationKt.title(companion.getProducts().getOffers().getBoilerComfort()), MultiLocalizationKt.subtitle(companion.getProducts().getOffers().getBoilerComfort()), null, null, "boiler-comfort", ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.BoilerComfort.INSTANCE, false);
						break;
					}
					case 3: {
						final Localization.Companion companion = Localization.Companion;
						productItem = new ProductsOverviewViewModelOutput.Item.ProductItem(Images.INSTANCE.getPRODUCT_MITANEX(), MultiLocalizationKt.title(companion.getProducts().getOffers().getMitaNex()), MultiLocalizationKt.subtitle(companion.getProducts().getOffers().getMitaNex()), null, null, "mitaNex", new ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.MitaNex(ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.MitaNex.MitaNexDetailsType.OFFER), false);
						break;
					}
					case 4: {
						// The piece-of-sun item depends on the flag passed in. When the flag is
						// false the slot stays null.
						if (z) {
							final Localization.Companion companion = Localization.Companion;
							productItem = new ProductsOverviewViewModelOutput.Item.ProductItem(Images.INSTANCE.getPRODUCT_STUKJEZON(), MultiLocalizationKt.title(companion.getProducts().getOffers().getStukjeZon()), MultiLocalizationKt.subtitle(companion.getProducts().getOffers().getStukjeZon()), null, null, "stukjeZon", ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.PieceOfSun.INSTANCE, false);
						}
						break;
					}
					case 6: {
						final Localization.Companion companion = Localization.Companion;
						productItem = new ProductsOverviewViewModelOutput.Item.ProductItem(Images.INSTANCE.getWOMAN_HEATPUMP(), MultiLocalizationKt.title(companion.getProducts().getOffers().getHeatpump()), MultiLocalizationKt.subtitle(companion.getProducts().getOffers().getHeatpump()), null, null, "heatPump", ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.HeatPump.INSTANCE, false);
						break;
					}
					// A mapping value not listed above, such as 0, ends here with an
					// ExhaustiveException.
					default: {
						throw new ExhaustiveException(false);
					}
				}
				// Nulls are added on purpose and stripped afterwards. For example, three store
				// offers mapping to cases 2, 5 and 4 with the flag false give [boiler-comfort
				// item, null, null], which becomes a single item.
				collection.add(productItem);
			}
			return CollectionsKt.filterNotNull(collection);
		}
		return EmptyList.INSTANCE;
	}

	public ProductOfferItemsContinuation(final int arity, final Continuation continuation) {
		super(arity, continuation);
	}
}
