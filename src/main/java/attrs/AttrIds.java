/*
 * Holds two constant id arrays, themeAttrs with seven entries and viewAttrs with fourteen, each in
 * ascending order.
 */
package attrs;

// Styleable attribute resource ids.
public abstract class AttrIds {
   public static final int[] themeAttrs = new int[]{2130968673, 2130968965, 2130968966, 2130969648, 2130969741, 2130969742, 2130970068};
   public static final int[] viewAttrs = new int[]{16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969370, 2130969371, 2130969372, 2130969432, 2130969442, 2130969443, 2130969444};
}
