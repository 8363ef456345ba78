package com.dynatrace.android.agent;

public final class R {

    private R() {
    }
}
