/*
 * Enumerates budget period kinds by their type string and maps a string back to a constant through
 * the companion's create, returning UNKNOWN for anything unmatched.
 */
package com.seldavan.enecoapp.shared.common.domain.budgets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum BudgetPeriod {
   YEAR("year"),
   MONTH("month"),
   DAY("day"),
   UNKNOWN("unknown");

   @NotNull
   private final String type;
   @NotNull
   public static final BudgetPeriod.Companion Companion = new BudgetPeriod.Companion((DefaultConstructorMarker)null);

   private BudgetPeriod(String type) {
      this.type = type;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   public static final class Companion {
      private Companion() {
      }

      // Exact match on the type string; falls back to UNKNOWN.
      @NotNull
      public final BudgetPeriod create(@NotNull String type) {
         // A null type throws here instead of mapping to UNKNOWN.
         Intrinsics.checkNotNullParameter(type, "type");
         for (BudgetPeriod period : BudgetPeriod.values()) {
            // The match is exact and case-sensitive, so "year" gives YEAR but "Year" or "YEAR"
            // gives UNKNOWN.
            if (Intrinsics.areEqual(period.getType(), type)) {
               return period;
            }
         }

         return BudgetPeriod.UNKNOWN;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
