/*
 * Routes calls to three shimmer functions and to NbtDetailScreenKt.renderScreen through one
 * Function2 that takes a Composer and an Integer flags value. Either constructor stores an object
 * pair plus three integers. invoke picks the target by variant, casts the stored pair to that
 * target's types and forwards the integers unchanged along with the composer and flags.
 */
package app.ui.delegates;

import text.TextStyle;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.Text;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel;
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponentKt;
import com.seldavan.enecoapp.ui.screens.nbt.NbtDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

public final class TextShimmerFunction implements Function2 {
  /**
   * Cases 0, 1 and 2 pick the TextStyle, FontToken and Text.Font shimmer. Every other value,
   * including the 3 the first constructor sets, goes to renderScreen.
   */
  public final int variant;
  public final int changed;
  /**
   * Holds a Modifier for variants 0 to 2 but an NbtDetailViewModel for the screen variant, hence
   * the Object type.
   */
  public final Object modifier;
  /**
   * Holds a TextStyle, FontToken or Text.Font for the shimmer variants, or the Function0 passed to
   * renderScreen.
   */
  public final Object style;
  public final int width;
  public final int defaults;

  // Restart lambda for the NBT detail screen.
  public TextShimmerFunction(int changed, NbtDetailViewModel modifier, Function0 style, int width, int defaults) {
    this.variant = 3;
    this.changed = changed;
    this.modifier = modifier;
    this.style = style;
    this.width = width;
    this.defaults = defaults;
  }

  /**
   * Nothing here checks that style matches the variant; a mismatch shows up as a
   * ClassCastException only when invoke runs.
   */
  public TextShimmerFunction(Modifier modifier, Object style, int changed, int width, int defaults, int variant) {
    this.variant = variant;
    this.modifier = modifier;
    this.style = style;
    this.changed = changed;
    this.width = width;
    this.defaults = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer;
    int flags;
    Unit result;
    switch (this.variant) {
      case 0:
        composer = (Composer)composerArg;
        // Unboxing the flags throws NullPointerException on null and ClassCastException on a
        // non-Integer, before any shimmer call.
        flags = ((Integer)changedArg).intValue();
        int widthValue = this.width;
        int defaultValue = this.defaults;
        result = TextShimmerComponentKt.invokeTextStyleShimmer((Modifier)this.modifier, (TextStyle)this.style, this.changed, widthValue, defaultValue, composer, flags);
        return result;
      case 1:
        composer = (Composer)composerArg;
        flags = ((Integer)changedArg).intValue();
        int widthValue2 = this.width;
        int defaultValue2 = this.defaults;
        result = TextShimmerComponentKt.invokeFontTokenShimmer((Modifier)this.modifier, (FontToken)this.style, this.changed, widthValue2, defaultValue2, composer, flags);
        return result;
      case 2:
        composer = (Composer)composerArg;
        flags = ((Integer)changedArg).intValue();
        int widthValue3 = this.width;
        int defaultValue3 = this.defaults;
        result = TextShimmerComponentKt.invokeFontShimmer((Modifier)this.modifier, (Text.Font)this.style, this.changed, widthValue3, defaultValue3, composer, flags);
        return result;
      default:
        composer = (Composer)composerArg;
        flags = ((Integer)changedArg).intValue();
        int widthValue4 = this.width;
        int defaultValue4 = this.defaults;
        // The screen call takes changed first, ahead of the view model and Function0, while the
        // shimmer calls take it after modifier and style.
        result = NbtDetailScreenKt.renderScreen(this.changed, (NbtDetailViewModel)this.modifier, (Function0)this.style, widthValue4, defaultValue4, composer, flags);
        return result;
    }
  }
}
