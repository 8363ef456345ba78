/*
 * Wraps a Placeable in a one-argument function that, given a PlacementScope, either hands both to
 * placeMeasuredContent or places the Placeable at offset 0,0. The variant fixed at construction
 * picks which, and every branch returns Unit.
 */
package app.ui.delegates;

import layout.Placeable;
import layout.PlacementScope;

import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction1 implements Function1 {
  public final int variant;
  public final Placeable receiver;

  public DelegatingFunction1(Placeable receiver, int variant) {
    this.variant = variant;
    this.receiver = receiver;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object layout) {
    // Variant 0 delegates, 1 uses place, and any other value, negatives included, falls to
    // placeRelative. A non-PlacementScope argument throws ClassCastException at the cast.
    switch (this.variant) {
      case 0:
        Unit result = TextShimmerComponentKt.placeMeasuredContent(this.receiver, (PlacementScope)layout);
        return result;
      case 1:
        PlacementScope.place((PlacementScope)layout, this.receiver, 0, 0);
        return Unit.INSTANCE;
      default:
        PlacementScope.placeRelative((PlacementScope)layout, this.receiver, 0, 0);
        return Unit.INSTANCE;
    }
  }
}
