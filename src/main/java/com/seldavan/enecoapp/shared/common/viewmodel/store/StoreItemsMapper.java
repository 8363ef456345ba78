/*
 * Maps the store state and a container of product offers into a StoreViewModelOutput. invoke binds
 * both onto a fresh instance and runs invokeSuspend directly, which never suspends. Offers pass
 * through a chain of steps: keep the STORE-targeted ones, record which categories occur, apply the
 * active category filter, drop AFCO offers, then map each remaining offer to a small or wide item.
 * The category labels, the filter label and the container's loading state complete the output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.store;

import af.p_2;
import af.q_2;
import af.r_2;
import af.x_2;

import com.seldavan.enecoapp.shared.common.domain.products.ProductOffersExtensionsKt;
import com.seldavan.enecoapp.shared.common.viewmodel.CommonDataContainerKt;
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.ExternalLinkDto;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StoreItemsMapper extends SuspendLambda implements Function3 {
   public StoreCommonViewModelImpl.State state;
   public CommonDataContainer container;

   /**
    * invoke always passes arity 3, matching the state, container and continuation arguments.
    */
   public StoreItemsMapper(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      StoreCommonViewModelImpl.State state = (StoreCommonViewModelImpl.State)p1;
      CommonDataContainer container = (CommonDataContainer)p2;
      Continuation completion = (Continuation)p3;
      StoreItemsMapper mapper = new StoreItemsMapper(3, completion);
      mapper.state = state;
      mapper.container = container;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      StoreCommonViewModelImpl.State state = this.state;
      CommonDataContainer storeOffersDataContainer = this.container;
      // Stale data counts too; when there is no data, x_2.a is used as the offer source.
      List storeOffersData = (List)storeOffersDataContainer.getActualOrStaleData();
      Iterable storeOffers;
      if(storeOffersData != null) {
         ArrayList destination = new ArrayList<>();
         storeOffers = destination;
         for(Object element : (Iterable)storeOffersData) {
            if(((ProductOffer)element).getTargetEnums().contains(RenderTargetEnum.STORE)) {
               destination.add(element);
            }
         }
      } else {
         storeOffers = (Iterable)x_2.a;
      }

      // Categories that have at least one store offer.
      ArrayList<ProductOffer.Category> availableCategories = new ArrayList<>();
      for(ProductOffer.Category category : ProductOffer.Category.values()) {
         // availableCategories is computed before the category filter, so the filter labels keep
         // listing every category that has a store offer, in the order of Category.values(), even
         // while one category is selected. An empty collection skips the scan.
         if(!(storeOffers instanceof Collection) || !((Collection)storeOffers).isEmpty()) {
            for(Object element : storeOffers) {
               if(((ProductOffer)element).getCategory() == category) {
                  availableCategories.add(category);
                  break;
               }
            }
         }
      }

      ArrayList filteredOffers = new ArrayList<>();
      for(Object element : storeOffers) {
         ProductOffer it = (ProductOffer)element;
         // A null active filter keeps all offers; otherwise only offers of exactly that category
         // remain.
         if(state.getActiveCategoryFilter() != null && it.getCategory() != state.getActiveCategoryFilter()) {
            continue;
         }
         filteredOffers.add(element);
      }

      ArrayList nonAfcoOffers = new ArrayList<>();
      for(Object element : filteredOffers) {
         // AFCO offers count toward availableCategories but never become items, so a category
         // holding only AFCO offers still gets a label with no items under it.
         if(((ProductOffer)element).getOfferType() != ProductOffer.OfferType.AFCO) {
            nonAfcoOffers.add(element);
         }
      }

      ArrayList items = new ArrayList<>(r_2.v0(nonAfcoOffers, 10));
      for(Object element : nonAfcoOffers) {
         ProductOffer it = (ProductOffer)element;
         StoreViewModelOutput.Item item = null;
         StoreViewModelOutput.Item.Details details;
         // SMALL offers always yield a SmallItem. Title and description default to an empty
         // string, and the promotion text falls back to the offer's own promotion.
         if(it.getSize() == ProductOffer.Size.SMALL) {
            RenderTargetEnum target = RenderTargetEnum.STORE;
            String promotion = it.offerText(ProductOffer.TextKey.BANNER_PROMOTION, target);
            if(promotion == null) {
               promotion = it.getPromotion();
            }
            String title = it.offerText(ProductOffer.TextKey.BANNER_TITLE, target);
            if(title == null) {
               title = "";
            }
            String description = it.offerText(ProductOffer.TextKey.BANNER_DESCRIPTION, target);
            if(description == null) {
               description = "";
            }
            details = new StoreViewModelOutput.Item.Details.SmallItem(promotion, title, description, ProductOffersExtensionsKt.offerImage(it, ProductOffer.ImageKey.BANNER_IMAGE, target));
         } else {
            // Any other size becomes a WideItem only if the offer has both a URL and a STORE
            // banner button text; missing either leaves details null.
            String url = it.getUrl();
            if(url != null) {
               RenderTargetEnum target = RenderTargetEnum.STORE;
               String buttonText = it.offerText(ProductOffer.TextKey.BANNER_BUTTON_TEXT, target);
               ExternalLinkDto link;
               if(buttonText != null) {
                  link = new ExternalLinkDto(buttonText, url);
               } else {
                  link = null;
               }

               if(link != null) {
                  String title = it.offerText(ProductOffer.TextKey.BANNER_TITLE, target);
                  details = new StoreViewModelOutput.Item.Details.WideItem(title != null ? title : "", link, ProductOffersExtensionsKt.offerImage(it, ProductOffer.ImageKey.BANNER_IMAGE, target));
               } else {
                  details = null;
               }
            } else {
               details = null;
            }
         }

         // A null item is still added, so items keeps one entry per non-AFCO offer. Those entries
         // then go through p_2.R0 before reaching the output.
         if(details != null) {
            item = new StoreViewModelOutput.Item(it.getId(), StoreCommonViewModelImplKt.getLink(it), details, it.getProductTypeString());
         }
         items.add(item);
      }

      ProductOffer.Category activeCategory = state.getActiveCategoryFilter();
      String filterLabel;
      // With no filter, or with a category that has no localized name, the label is the
      // all-products category.
      if(activeCategory == null || (filterLabel = ProductOffersExtensionsKt.getLocalizedName(activeCategory)) == null) {
         filterLabel = StoreCommonViewModelImpl.Companion.getAllProductsCategory();
      }

      // The all-products label from q_2.c0 and the localized names of availableCategories are both
      // given to p_2.o1 to build the label list.
      Collection allCategoryLabel = (Collection)q_2.c0(StoreCommonViewModelImpl.Companion.getAllProductsCategory());
      ArrayList localizedCategories = new ArrayList<>(r_2.v0(availableCategories, 10));
      for(ProductOffer.Category category : availableCategories) {
         localizedCategories.add(ProductOffersExtensionsKt.getLocalizedName(category));
      }

      ArrayList categoryLabels = p_2.o1(allCategoryLabel, localizedCategories);
      ArrayList visibleItems = p_2.R0(items);
      // The loading state comes from the same container the offers were read from.
      CommonLoadingState loadingState = CommonDataContainerKt.getLoadingState(storeOffersDataContainer);
      return new StoreViewModelOutput(filterLabel, categoryLabels, visibleItems, loadingState);
   }
}
