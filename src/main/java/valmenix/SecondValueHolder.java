/*
 * Keeps a single shared instance, created once when the class loads.
 */
package valmenix;

import ze.h_2;

public abstract class SecondValueHolder {
    public static final h_2 value = new h_2();
}
