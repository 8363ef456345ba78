package com.seldavan.enecoapp.shared.common.domain;

import fm.p_2;

import org.jetbrains.annotations.Nullable;

/**
 * Defines a generic twin object with a date and some arbitrary data object.
 */
public interface PeriodData<T> {

    /**
     * May be null when the period has no date.
     */
    @Nullable
    p_2 getDate();
    T getData();
}
