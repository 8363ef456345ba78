/*
 * Immutable set of five rendering flags, plus optional parent, left and right links and inherit
 * and collapsed flags; an int mask in the constructor replaces chosen arguments with fixed values
 * before they are stored.
 */
package app.codegen.model;

public final class RenderOptions {

    public static final RenderOptions DEFAULT;

    static {
        // Mask 1023 sets all ten bits, so every argument is overridden: primary, secondary and
        // inherit become true, and parent becomes null, so left and right copy that null.
        RenderOptions base = new RenderOptions(
                false, false, false, false, false,
                null, false, null, null, false, 1023
        );

        // Mask 988 is 512+256+128+64+16+8+4, so primary and secondary keep their false arguments
        // and parent stays base. With bit 32 clear, left and right both become base and inherit
        // becomes true.
        DEFAULT = new RenderOptions(
                false, false, false, false, false,
                base, false, null, null, false, 988
        );
    }

    public final boolean primary;
    public final boolean secondary;
    public final boolean tertiary;
    public final boolean quaternary;
    public final boolean quinary;
    public final RenderOptions parent;
    public final boolean inherit;
    public final RenderOptions left;
    public final RenderOptions right;
    public final boolean collapsed;

    public RenderOptions(
            boolean primary,
            boolean secondary,
            boolean tertiary,
            boolean quaternary,
            boolean quinary,
            RenderOptions parent,
            boolean inherit,
            RenderOptions left,
            RenderOptions right,
            boolean collapsed,
            int mask
    ) {
        // Bits change only the parameters, before any field is set: bits 1, 2 and 64 force true;
        // bits 4, 8, 16 and 512 force false.
        if ((mask & 1) != 0) {
            primary = true;
        }
        if ((mask & 2) != 0) {
            secondary = true;
        }
        if ((mask & 4) != 0) {
            tertiary = false;
        }
        if ((mask & 8) != 0) {
            quaternary = false;
        }
        if ((mask & 16) != 0) {
            quinary = false;
        }
        // Bit 32 clears parent before bits 128 and 256 read it, so when they are combined, left
        // and right get null rather than the parent that was passed in.
        if ((mask & 32) != 0) {
            parent = null;
        }
        if ((mask & 64) != 0) {
            inherit = true;
        }
        if ((mask & 128) != 0) {
            left = parent;
        }
        if ((mask & 256) != 0) {
            right = parent;
        }
        if ((mask & 512) != 0) {
            collapsed = false;
        }

        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.parent = parent;
        this.inherit = inherit;
        this.left = left;
        this.right = right;
        this.collapsed = collapsed;
    }
}
