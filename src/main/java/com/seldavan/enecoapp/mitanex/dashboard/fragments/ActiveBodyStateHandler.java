/*
 * Exposes two fragment callbacks as a Kotlin one-argument function, where id 0 takes a common view
 * model Output and any other id a dashboard ViewState, returning the fragment method's result.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments;

import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class ActiveBodyStateHandler implements Function1 {
   // Selects which fragment callback this instance forwards to.
   public final int id;
   public final ActiveBodyFragment fragment;

   public ActiveBodyStateHandler(ActiveBodyFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.id) {
         case 0:
            // The raw argument is cast before the call, so a value of the wrong type throws here.
            return ActiveBodyFragment.handleCommonOutput(this.fragment, (MitaNexDashboardCommonViewModel.Output)value);
         default:
            return ActiveBodyFragment.renderViewState(this.fragment, (MitaNexDashboardViewModel.ViewState)value);
      }
   }
}
