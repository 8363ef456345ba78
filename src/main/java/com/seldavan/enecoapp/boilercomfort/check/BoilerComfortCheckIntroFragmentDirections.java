/*
 * Provides the navigation directions out of the boiler comfort check intro screen; its one action
 * carries no arguments, only the destination action id.
 */
package com.seldavan.enecoapp.boilercomfort.check;

import com.seldavan.enecoapp.R;

import androidx.navigation.NavDirections;

public class BoilerComfortCheckIntroFragmentDirections {
  private BoilerComfortCheckIntroFragmentDirections() {
  }

  public static NavDirections toQuestionsFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.toQuestionsFragment);
  }
}
