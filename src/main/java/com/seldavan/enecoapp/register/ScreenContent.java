/*
 * An immutable pair of int ids for a screen's title and body, compared by value. Two instances are
 * equal exactly when both ints match, and toString prints both values.
 */
package com.seldavan.enecoapp.register;

public final class ScreenContent {
    public final int title;
    public final int body;

    public ScreenContent(int title, int body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "ScreenContent(title=" + this.title + ", body=" + this.body + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenContent)) return false;
        ScreenContent screenContent = (ScreenContent) o;
        if (this.title != screenContent.title) return false;
        return this.body == screenContent.body;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × title + body, which stays consistent with equals. For
        // example, title 2 and body 5 give 67.
        return (Integer.hashCode(this.title) * 31) + Integer.hashCode(this.body);
    }
}
