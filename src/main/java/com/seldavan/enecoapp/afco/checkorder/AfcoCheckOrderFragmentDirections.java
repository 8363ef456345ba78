/*
 * Gives the check-order screen one outgoing navigation action, toConfirmOrderFragment, which
 * carries no arguments, only its action id.
 */
package com.seldavan.enecoapp.afco.checkorder;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AfcoCheckOrderFragmentDirections {
  private AfcoCheckOrderFragmentDirections() {
  }

  @NonNull
  public static NavDirections toConfirmOrderFragment() {
    return new ActionOnlyNavDirections(R.id.toConfirmOrderFragment);
  }
}
