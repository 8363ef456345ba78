/*
 * Provides one shared, field-less MockLabels instance; its private constructor blocks further
 * instances.
 */
package com.seldavan.enecoapp.shared.common.domain.mock;

import org.jetbrains.annotations.NotNull;

public final class MockLabels {
    @NotNull
    public static final MockLabels INSTANCE = new MockLabels();

    private MockLabels() {
    }
}
