package com.seldavan.enecoapp.shared.common.domain.actualenergy;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketPower;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebsocketDataKt {

   private static final int SCALE_FACTOR = 5;

   // The gauge is full once the actual usage exceeds a fifth of the average day usage
   public static final float getActualGaugeValue(@NotNull Ep1WebsocketPower power) {
      Intrinsics.checkNotNullParameter(power, "<this>");
      // If the average is 0, any positive usage yields 1, while zero usage yields an empty
      // gauge.
      if (power.getAverageDayUsage() == 0 && power.getActualUsage() == 0) {
         return 0.0F;
      }
      return power.getActualUsage() > power.getAverageDayUsage() / (float)5 ? 1.0F : (float)power.getActualUsage() / (power.getAverageDayUsage() / (float)SCALE_FACTOR);
   }
}
