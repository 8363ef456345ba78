/*
 * Character style whose mode decides its effect: mode 0 leaves the paint unchanged, and any other
 * mode turns off underlining.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoUnderlineSpan extends CharacterStyle {
   public final int mode;

   public NoUnderlineSpan(int mode) {
      super();
      this.mode = mode;
   }

   private final void applyStyle(TextPaint textPaint) {
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      switch(this.mode) {
      case 0:
         break;
      default:
         textPaint.setUnderlineText(false);
      }

   }
}
