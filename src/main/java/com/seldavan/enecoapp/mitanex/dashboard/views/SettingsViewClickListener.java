/*
 * Maps a click to one of four actions on the dashboard settings view (edit, pause, resume or stop)
 * by the id fixed at construction, passing the settings view and the clicked view.
 */
package com.seldavan.enecoapp.mitanex.dashboard.views;

import android.view.View;

public final class SettingsViewClickListener implements View.OnClickListener {
   // Selects which settings view callback this instance forwards to.
   public final int id;
   public final MitaNexDashboardSettingsView settingsView;

   public SettingsViewClickListener(MitaNexDashboardSettingsView settingsView, int id) {
      this.id = id;
      this.settingsView = settingsView;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0:
            MitaNexDashboardSettingsView.onEditClick(this.settingsView, view);
            break;
         case 1:
            MitaNexDashboardSettingsView.onPauseClick(this.settingsView, view);
            break;
         case 2:
            MitaNexDashboardSettingsView.onResumeClick(this.settingsView, view);
            break;
         // Ids 3 and above, and negative ids, all trigger the stop handler.
         default:
            MitaNexDashboardSettingsView.onStopClick(this.settingsView, view);
      }
   }
}
