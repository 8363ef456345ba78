/*
 * Holds a shared NoUnderlineSpan built with mode 0, which leaves text paint unchanged.
 */
package app.text.spans;

public abstract class SpanConstants {
   public static final NoUnderlineSpan noUnderline = new NoUnderlineSpan(0);
}
