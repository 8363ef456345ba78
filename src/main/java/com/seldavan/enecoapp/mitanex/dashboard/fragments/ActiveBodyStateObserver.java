/*
 * Receives an activity result and passes it to the fragment as a permission outcome, where id 0
 * expects a single Boolean and any other id a Map of results.
 */
package com.seldavan.enecoapp.mitanex.dashboard.fragments;

import java.util.Map;

import activityresult.ActivityResultCallback;

public final class ActiveBodyStateObserver implements ActivityResultCallback {
   // Selects which fragment callback this instance forwards to.
   public final int id;
   public final ActiveBodyFragment fragment;

   public ActiveBodyStateObserver(ActiveBodyFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.id) {
         case 0:
            ActiveBodyFragment.onPermissionResult(this.fragment, (Boolean)result);
            break;
         default:
            // The Map is a raw type, so its key and value types are not checked here.
            ActiveBodyFragment.onPermissionsResult(this.fragment, (Map)result);
      }
   }
}
