/*
 * Forwards a click to the active body fragment together with the dashboard tile captured at
 * construction, so one handler method can tell which tile was tapped; the id picks the primary or
 * secondary handler.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments;

import android.view.View;

import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexDashboardTile;

public final class ActiveBodyTileClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to.
   public final int id;
   public final ActiveBodyFragment fragment;
   public final MitaNexDashboardTile tile;

   public ActiveBodyTileClickListener(ActiveBodyFragment fragment, MitaNexDashboardTile tile, int id) {
      this.id = id;
      this.fragment = fragment;
      this.tile = tile;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0:
            ActiveBodyFragment.onTilePrimaryClick(this.fragment, this.tile, view);
            break;
         // Any id other than 0 means the secondary handler.
         default:
            ActiveBodyFragment.onTileSecondaryClick(this.fragment, this.tile, view);
      }
   }
}
