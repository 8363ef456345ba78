/*
 * Maps each Side ordinal to a case number: HYPER gives 1, PLUS gives 2, and every other constant
 * stays 0.
 */
package app.geometry.partition;

import org.apache.commons.math3.geometry.partitioning.Side;

/** Maps {@link Side} constants to switch case indices. */
public abstract class SideSwitchMap {
  public static final int[] $SwitchMap$org$apache$commons$math3$geometry$partitioning$Side = new int[Side.values().length];

  static {
    // Each entry has its own guard, so a constant missing at run time leaves its slot at 0 without
    // failing class initialization.
    try {
      $SwitchMap$org$apache$commons$math3$geometry$partitioning$Side[Side.HYPER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$org$apache$commons$math3$geometry$partitioning$Side[Side.PLUS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
