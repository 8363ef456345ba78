package com.seldavan.enecoapp.shared.networklegacy.util

/**
 * An e-mail address: a local part, "@" and a domain of at least two labels.
 */
val EMAIL = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/**
 * As EMAIL, with the top-level domain of at least two letters.
 */
val EMAIL_V2 = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})*\\.[a-zA-Z]{2,}"
)

/**
 * Dutch postcode form: four digits not starting with 0, an optional space, then two letters.
 * A negative lookahead excludes "sa", "sd" and "ss" in lowercase only.
 */
val ZIPCODE_PATTERN = Regex("[1-9][0-9]{3} ?(?!sa|sd|ss)[a-zA-Z]{2}")

val HOUSENUMBER_PATTERN = Regex("\\d+")

/**
 * Anchored to 2 to 10 digits only.
 */
val CUSTOMERID = Regex("^\\d{2,10}$")

/**
 * Country letters and check digits, then a lookahead that limits the remaining characters to 9 to
 * 30, allowing optional single space or dash separators.
 */
val IBAN = Regex("^([A-Z]{2}[ \\-]?[0-9]{2})(?=(?:[ \\-]?[A-Z0-9]){9,30}$)((?:[ \\-]?[A-Z0-9]{3,5}){2,7})([ \\-]?[A-Z0-9]{1,3})?$")

/**
 * Dutch numbers: a 4-digit area code plus 6 digits, a 3-digit area code plus 7 digits, or 06 plus
 * 8 digits. The separator class matches a dash or whitespace.
 */
val PHONE = Regex("(^0[0-57-9][0-9]{2}[-\\s]?[0-9]{6}$)|(?:^0[0-57-9][0-9][-\\s]?[0-9]{7}$)|(?:^06[-\\s]?[0-9]{8}$)")

/**
 * The range A-z also covers several punctuation characters between Z and a.
 */
val FIRSTNAME = Regex("[A-z -]{2,25}")
