/*
 * Singleton factory that wraps a Typeface in a platform TypefaceSpan, returning a new span on each
 * call.
 */
package app.text.spans;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import org.jetbrains.annotations.NotNull;

public final class TypefaceSpanFactory {
   public static final TypefaceSpanFactory INSTANCE = new TypefaceSpanFactory();

   @NotNull
   public final TypefaceSpan createTypefaceSpan(@NotNull Typeface typeface) {
      return new TypefaceSpan(typeface);
   }
}
