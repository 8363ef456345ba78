/*
 * Immutable holder of one double each for gas, electricity, warmth, tap water and redelivery,
 * exposed only through getters.
 */
package com.seldavan.enecoapp.shared.common.domain.usage;

public final class UsageDifferencePercentage {
    private final double diffElectricity;
    private final double diffGas;
    private final double diffRedelivery;
    private final double diffTapWater;
    private final double diffWarmth;

    /**
     * Arguments come in the order gas, electricity, warmth, tap water, redelivery, not field
     * declaration order, so positional callers must follow this sequence.
     */
    public UsageDifferencePercentage(double diffGas, double diffElectricity, double diffWarmth, double diffTapWater, double diffRedelivery) {
        this.diffGas = diffGas;
        this.diffElectricity = diffElectricity;
        this.diffWarmth = diffWarmth;
        this.diffTapWater = diffTapWater;
        this.diffRedelivery = diffRedelivery;
    }

    public final double getDiffElectricity() {
        return this.diffElectricity;
    }

    public final double getDiffGas() {
        return this.diffGas;
    }

    public final double getDiffRedelivery() {
        return this.diffRedelivery;
    }

    public final double getDiffTapWater() {
        return this.diffTapWater;
    }

    public final double getDiffWarmth() {
        return this.diffWarmth;
    }
}
