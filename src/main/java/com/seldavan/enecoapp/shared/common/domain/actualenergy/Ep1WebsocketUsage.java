package com.seldavan.enecoapp.shared.common.domain.actualenergy;

import com.seldavan.enecoapp.shared.common.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.common.util.DenotatedAmount;
import com.seldavan.enecoapp.shared.common.util.DenotatedAmountKt;
import com.seldavan.enecoapp.shared.common.util.EnergyType;

import org.jetbrains.annotations.NotNull;

public interface Ep1WebsocketUsage {

   /** The [EnergyType] this class is reporting on. */

   @NotNull
   EnergyType getEnergyType();

   /**
    * The average usage per day.
    * @see #getAverageDayUsageAmount()
    */
   float getAverageDayUsage();

   /**
    * The usage for today.
    * @see #getTodayUsageAmount()
    */
   int getTodayUsage();

   /** The decimal [DecimalAmount] representation of the usage for today. */

   @NotNull
   DecimalAmount getTodayUsageAmount();

   /** The decimal [DecimalAmount] representation of the average usage per day. */

   @NotNull
   DecimalAmount getAverageDayUsageAmount();

   /**
    * The denotated amount representation for todays' usage.
    */

   @NotNull
   DenotatedAmount getTodayUsageDenotatedAmount();

   /**
    * The denotated amount representation for the average usage per day.
    */

   @NotNull
   DenotatedAmount getAverageDayUsageDenotatedAmount();

   final class DefaultImpls {
      @NotNull
      public static DecimalAmount getAverageDayUsageAmount(@NotNull Ep1WebsocketUsage usage) {
         // Stores the float as hundredths with scale 2, for example 12.345 becomes 1234 at scale
         // 2, meaning 12.34; the cast truncates toward zero.
         return new DecimalAmount((long)(usage.getAverageDayUsage() * (float)100), 2);
      }

      @NotNull
      public static DenotatedAmount getTodayUsageDenotatedAmount(@NotNull Ep1WebsocketUsage usage) {
         // Divides today's amount by 1000 before attaching the energy type, for example 2000
         // becomes 2.
         return DenotatedAmountKt.denotated(usage.getTodayUsageAmount().div(1000), usage.getEnergyType());
      }

      @NotNull
      public static DecimalAmount getTodayUsageAmount(@NotNull Ep1WebsocketUsage usage) {
         // Today's usage is an integer, so scale 0.
         return new DecimalAmount(usage.getTodayUsage(), 0);
      }

      @NotNull
      public static DenotatedAmount getAverageDayUsageDenotatedAmount(@NotNull Ep1WebsocketUsage usage) {
         // Uses the same divide by 1000 as today's usage.
         return DenotatedAmountKt.denotated(usage.getAverageDayUsageAmount().div(1000), usage.getEnergyType());
      }
   }
}
