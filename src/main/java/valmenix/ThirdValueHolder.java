/*
 * Provides one shared instance, built when the class is initialized.
 */
package valmenix;

import ze.i_2;

public abstract class ThirdValueHolder {
    public static final i_2 value = new i_2();
}
