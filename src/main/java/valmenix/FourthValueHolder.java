/*
 * Holds one shared instance built once at class initialization.
 */
package valmenix;

import ze.p_2;

public abstract class FourthValueHolder {
    public static final p_2 value = new p_2();
}
