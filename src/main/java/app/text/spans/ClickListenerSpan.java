/*
 * Clickable text span holding a LinkTarget; onClick dereferences the callback through getClass, so
 * a null callback fails with NullPointerException on click.
 */
package app.text.spans;

import textlayout.LinkTarget;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickListenerSpan extends ClickableSpan {
   public final LinkTarget callback;

   public ClickListenerSpan(LinkTarget callback) {
      super();
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      this.callback.getClass();
   }
}
