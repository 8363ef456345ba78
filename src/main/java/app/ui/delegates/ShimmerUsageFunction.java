/*
 * Captures one object and three integers and forwards them to one of two composable functions when
 * invoked with a Composer and an Integer changed value. Variant 0 goes to baseShimmerContent with
 * a ShimmerDefinition.Style, and any other value goes to updateLegendLayout with a
 * UsageProductsCard.
 */
package app.ui.delegates;

import runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsCard;
import com.seldavan.enecoapp.ui.components.shimmer.BaseShimmerComponentKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerUsageFunction implements Function2 {
  public final int variant;
  public final Object receiver;
  public final int width;
  public final int source;
  public final int token;

  /**
   * Arguments come in the order receiver, width, source, token, variant; source and token are
   * later passed on as the height and padding arguments.
   */
  public ShimmerUsageFunction(Object receiver, int width, int source, int token, int variant) {
    this.variant = variant;
    this.receiver = receiver;
    this.width = width;
    this.source = source;
    this.token = token;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0: {
        Composer composer = (Composer)composerArg;
        // Unboxing means a null second argument throws NullPointerException, and a non-Integer one
        // throws ClassCastException, before any content call.
        int changed = ((Integer)changedArg).intValue();
        int height = this.source;
        int padding = this.token;
        Unit result = BaseShimmerComponentKt.baseShimmerContent((ShimmerDefinition.Style)this.receiver, this.width, height, padding, composer, changed);
        return result;
      }
      default: {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        int height = this.source;
        int padding = this.token;
        Unit result = UsageProductsWidgetKt.updateLegendLayout((UsageProductsCard)this.receiver, this.width, height, padding, composer, changed);
        return result;
      }
    }
  }
}
