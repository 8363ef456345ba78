/*
 * Turns a dialog button press into a call on one of three handlers, picked by the id fixed at
 * construction, passing on the dialog and the pressed button's value.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments;

import android.content.DialogInterface;

import com.seldavan.enecoapp.login.LoginActivity;

public final class ActiveBodyDialogClickListener implements DialogInterface.OnClickListener {
   // Selects which callback this instance forwards to; cases 0 and 1 hold a fragment, the rest a LoginActivity.
   public final int id;
   public final Object target;

   public ActiveBodyDialogClickListener(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.id) {
         case 0:
            ActiveBodyFragment.onRationaleDialogClick((ActiveBodyFragment)this.target, dialog, which);
            break;
         case 1:
            ActiveBodyFragment.onSettingsDialogClick((ActiveBodyFragment)this.target, dialog, which);
            break;
         // Negative ids also fall through to this branch, not only 2 and above, and the target
         // must then be a LoginActivity or the cast throws.
         default:
            LoginActivity.onDialogClick((LoginActivity)this.target, dialog, which);
      }
   }
}
