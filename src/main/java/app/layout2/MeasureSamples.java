/*
 * Sample text for measuring line heights: one line, and two copies of it joined by a newline.
 */
package app.layout2;

import app.strings.StringsKt;

public abstract class MeasureSamples {
    public static final String SAMPLE_CHAR = StringsKt.repeat("H", 10);
    public static final String SAMPLE_TWO_LINES = SAMPLE_CHAR + "\n" + SAMPLE_CHAR;
}
