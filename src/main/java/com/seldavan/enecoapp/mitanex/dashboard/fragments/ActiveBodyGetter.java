/*
 * Supplies one of two view models from the active body fragment on request as a Kotlin no-argument
 * function, with the id fixed at construction deciding which.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments;

import kotlin.jvm.functions.Function0;

public final class ActiveBodyGetter implements Function0 {
   // Selects which fragment provider this instance forwards to.
   public final int id;
   public final ActiveBodyFragment fragment;

   public ActiveBodyGetter(ActiveBodyFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            return ActiveBodyFragment.provideViewModel(this.fragment);
         // Every id other than 0 yields the common view model.
         default:
            return ActiveBodyFragment.provideCommonViewModel(this.fragment);
      }
   }
}
