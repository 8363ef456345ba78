/*
 * Helpers for painting text. drawRuns paints each paragraph in order, stacked vertically, and
 * setAlphaFraction maps a 0-to-1 fraction onto a paint's 0-to-255 alpha. defaultState is a
 * constant false state.
 */
package app.text.spans;

import textlayout.ParagraphEntry;
import textlayout.SubmitContinuation;

import android.text.TextPaint;

import java.util.Iterator;

import graphics.ColorScope;
import graphics.ShadowStyle;
import graphics.UsageDropdownComponentUpdateLambda;

public abstract class TextDrawing {
   public static final ConstantState defaultState = new ConstantState(false);

   public static final void drawRuns(SubmitContinuation $this$drawRuns, UsageDropdownComponentUpdateLambda drawScope, ColorScope color, float alpha, ShadowStyle shadow, textdecor.TormeVikDashboardTileViewKt decoration, drawstyle.Brush drawStyle, int blendMode) {
      Iterator paragraphs = $this$drawRuns.paragraphInfos.iterator();

      while(paragraphs.hasNext()) {
         ParagraphEntry entry = (ParagraphEntry)paragraphs.next();
         entry.paragraph.paint(drawScope, color, alpha, shadow, decoration, drawStyle, blendMode);
         // Moving down by each paragraph's height places the next one below it; the translations
         // accumulate on the scope and are not undone here.
         drawScope.translate(0.0F, entry.paragraph.getHeight());
      }

   }

   public static final void setAlphaFraction(TextPaint $this$setAlphaFraction, float alphaFraction) {
      // NaN leaves the alpha unchanged. Other values are clamped to 0..1 first, so -0.2 gives 0,
      // 1.4 gives 255, and 0.5 rounds 127.5 up to 128.
      if (!Float.isNaN(alphaFraction)) {
         float clamped = alphaFraction;
         if (alphaFraction < 0.0F) {
            clamped = 0.0F;
         }

         if (clamped > 1.0F) {
            alphaFraction = 1.0F;
         } else {
            alphaFraction = clamped;
         }

         $this$setAlphaFraction.setAlpha(Math.round(alphaFraction * 255));
      }
   }
}
