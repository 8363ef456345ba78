/*
 * Routes a view click to one of two handlers on the active body fragment, chosen by the id fixed
 * at construction.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments;

import android.view.View;

public final class ActiveBodyClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to.
   public final int id;
   public final ActiveBodyFragment fragment;

   public ActiveBodyClickListener(ActiveBodyFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0:
            ActiveBodyFragment.onSettingsButtonClick(this.fragment, view);
            break;
         // Every id except 0 triggers the retry handler, not only 1.
         default:
            ActiveBodyFragment.onRetryButtonClick(this.fragment, view);
      }
   }
}
