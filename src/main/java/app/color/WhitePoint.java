/*
 * Stores a chromaticity pair as an immutable value. Converts it to a tristimulus triple with the
 * middle component fixed at 1, and gives value equality, hashing and a readable string over both
 * coordinates.
 */
package app.color;

import app.ui2.HashCombiner;

public final class WhitePoint {
  public final float chromaticityX;
  public final float chromaticityY;

  public WhitePoint(float f, float f2) {
    this.chromaticityX = f;
    this.chromaticityY = f2;
  }

  /**
   * Divides by y, so x=0.3, y=0.3 gives {1.0, 1.0, 1.333}; a y of zero gives infinite or NaN
   * entries instead of an exception.
   */
  public final float[] toXyz() {
    float f = this.chromaticityY;
    return new float[]{this.chromaticityX / f, 1.0f, ((1.0f - this.chromaticityX) - f) / f};
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WhitePoint)) {
      return false;
    }
    WhitePoint whitePoint = (WhitePoint) obj;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
    // consistent with the Float.hashCode values used in hashCode.
    return Float.compare(this.chromaticityX, whitePoint.chromaticityX) == 0 && Float.compare(
        this.chromaticityY, whitePoint.chromaticityY) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
  }

  @Override
  public final String toString() {
    return HashCombiner.appendAndClose(
                new StringBuilder("WhitePoint(x=").append(this.chromaticityX).append(", y="),
                this.chromaticityY,
                ')');
  }
}
