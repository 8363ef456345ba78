package com.seldavan.enecoapp.shared.common.domain.cache;

import kotlin.jvm.functions.Function1;

/**
 * One function object that maps a value to a CacheableItem of the given duration, with the
 * selector picking which factory runs.
 */
public final class CacheableItemMapper implements Function1 {
   public final int selector;
   public final long duration;
   public final NowProvider nowProvider;

   public CacheableItemMapper(long duration, NowProvider nowProvider, int selector) {
      this.selector = selector;
      this.duration = duration;
      this.nowProvider = nowProvider;
   }

   @Override
   public final Object invoke(Object value) {
      // Selector 0 builds the item through createItem; any other selector goes to createNow.
      switch (this.selector) {
         case 0:
            return CacheableItem.createItem(duration, nowProvider, value);
         default:
            // The companion reference is a null cast, so this branch depends on createNow being
            // static.
            return ((CacheableItem.Companion)null).createNow(duration, nowProvider, value);
      }
   }
}
