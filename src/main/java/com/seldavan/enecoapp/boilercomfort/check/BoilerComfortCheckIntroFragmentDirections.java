package com.seldavan.enecoapp.boilercomfort.check;

import com.seldavan.enecoapp.R;

import l2.D_2;

/**
 * Navigation actions leading out of the check intro screen; only static factories, never
 * instantiated.
 */
public class BoilerComfortCheckIntroFragmentDirections {
  private BoilerComfortCheckIntroFragmentDirections() {
  }

  public static D_2 toQuestionsFragment() {
    // The action carries only the destination id, so no arguments are passed to the questions
    // screen.
    return new l2.a_2(R.id.toQuestionsFragment);
  }
}
