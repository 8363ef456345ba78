/*
 * Holds one shared instance created when the class is initialized.
 */
package valmenix;

public abstract class FirstValueHolder {
    public static final ze.d_2 value = new ze.d_2();
}
