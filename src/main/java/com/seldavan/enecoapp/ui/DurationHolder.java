/*
 * Abstract base that stores one SnackbarDuration at construction and exposes it, unchangeable,
 * through getDuration.
 */
package com.seldavan.enecoapp.ui;

import app.anim.SnackbarDuration;

import org.jetbrains.annotations.NotNull;

public abstract class DurationHolder {

    @NotNull
    private final SnackbarDuration duration;

    public DurationHolder(SnackbarDuration duration) {
        this.duration = duration;
    }

    @NotNull
    public final SnackbarDuration getDuration() {
        return this.duration;
    }
}
