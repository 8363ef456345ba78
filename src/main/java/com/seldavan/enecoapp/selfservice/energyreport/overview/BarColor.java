/*
 * Immutable value holding three colour ints for one bar: a solid colour plus the start and end of
 * a gradient. Equality, hashing and the text form are all based on these three fields.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview;

public final class BarColor {
    public final int gradientEnd;
    public final int gradientStart;
    public final int solid;

    public BarColor(int solid, int gradientStart, int gradientEnd) {
        this.solid = solid;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    public final int hashCode() {
        // Combines the fields as (solid*31 + gradientStart)*31 + gradientEnd. For example,
        // BarColor(1,2,3) hashes to (31+2)*31+3 = 1026. This stays consistent with equals, which
        // compares the same three fields.
        return Integer.hashCode(this.gradientEnd) + ((Integer.hashCode(this.solid) * 31) + Integer.hashCode(this.gradientStart)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BarColor(solid=");
        sb.append(this.solid);
        sb.append(", gradientStart=");
        sb.append(this.gradientStart);
        sb.append(", gradientEnd=");
        sb.append(this.gradientEnd);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarColor)) {
            return false;
        }
        BarColor barColor = (BarColor) obj;
        return this.solid == barColor.solid && this.gradientStart == barColor.gradientStart && this.gradientEnd == barColor.gradientEnd;
    }
}
