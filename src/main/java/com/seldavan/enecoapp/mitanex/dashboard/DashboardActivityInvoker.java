/*
 * Wraps one of two dashboard activity callbacks as a Kotlin one-argument function, chosen by the
 * id given at construction, so the activity can be handed to code that expects a Function1.
 */
package com.seldavan.enecoapp.mitanex.dashboard;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class DashboardActivityInvoker implements Function1 {
   // Selects which activity callback this instance forwards to.
   public final int id;
   public final MitaNexDashboardActivity activity;

   public DashboardActivityInvoker(MitaNexDashboardActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.id) {
         case 0:
            return MitaNexDashboardActivity.handleCommonOutput(this.activity, (MitaNexDashboardCommonViewModel.Output)p1);
         // Any id other than 0 lands here, and the argument must then be a ViewState or the cast
         // throws.
         default:
            return MitaNexDashboardActivity.renderViewState(this.activity, (MitaNexDashboardViewModel.ViewState)p1);
      }
   }
}
