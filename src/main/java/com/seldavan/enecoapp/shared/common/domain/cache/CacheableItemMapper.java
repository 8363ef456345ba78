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
      // Both selectors wrap the value as getData and the companion's getData do: a fresh item
      // created now that expires after duration.
      switch (this.selector) {
         case 0:
            return new CacheableItem(duration, value, new DatetimeNowProvider(), nowProvider.now());
         default:
            return new CacheableItem(duration, value, new DatetimeNowProvider(), nowProvider.now());
      }
   }
}
