/*
 * Holds a shared class-id constant copied from another class's static field.
 */
package descriptors.filters;

import Af.o_2;

public abstract class DescriptorDefaults {
    public static final bg.c_2 anyClassId = o_2.z;
}
