package app.color;

public final class CurveTransform implements UnivariateCurve {
  public final int kind;
  public final ChannelCurves curves;

  public CurveTransform(ChannelCurves channelCurves, int i) {
    this.kind = i;
    this.curves = channelCurves;
  }

  // kind 0 applies the curve and then clamps the result; any other kind clamps the input first
  @Override
  public final double apply(double d) {
    switch (this.kind) {
      case 0:
        ChannelCurves channelCurves = this.curves;
        // The curve output is clamped to [minValue, maxValue], so values outside the range never
        // leave this transform.
        return com.google.common.math.d_2.i(channelCurves.transferCurve.apply(d), channelCurves.minValue,
            channelCurves.maxValue);
      default:
        ChannelCurves channelCurves2 = this.curves;
        // The input is clamped to [minValue, maxValue] before the inverse curve sees it, so its
        // output is not clamped.
        return channelCurves2.inverseTransferCurve.apply(
            com.google.common.math.d_2.i(d, channelCurves2.minValue, channelCurves2.maxValue));
    }
  }
}
