package app.parse

/**
 * Skips up to three spaces from the given index and then expects '>'.
 * Returns the number of characters consumed (the spaces plus the '>'), or `null` if no '>' follows.
 */
class ArrowPromptParser(val text: String) : (Int) -> Int? {
    override fun invoke(index: Int): Int? {
        var i = index
        var spaces = 0
        // A fourth space ends the scan, so "    >" gives null; "  >" gives 3.
        while (i < text.length && spaces < 3 && text[i] == ' ') {
            i++; spaces++
        }
        return if (i < text.length && text[i] == '>') spaces + 1 else null
    }
}
