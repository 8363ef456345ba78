/*
 * Precompiled pattern matching a backslash, the letter u and exactly four hex digits in either
 * case.
 */
package app.json;

import java.util.regex.Pattern;

public abstract class JsonPatterns {
    public static final Pattern UNICODE_ESCAPE;

    static {
        Pattern compile = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
        UNICODE_ESCAPE = compile;
    }
}
