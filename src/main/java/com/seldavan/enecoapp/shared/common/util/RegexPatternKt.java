package com.seldavan.enecoapp.shared.common.util;

import org.jetbrains.annotations.NotNull;

import kotlin.text.Regex;

public final class RegexPatternKt {
   @NotNull
   private static final Regex ZIPCODE_PATTERN;
   @NotNull
   private static final Regex EMAIL;
   @NotNull
   private static final Regex HOUSENUMBER_PATTERN;
   @NotNull
   private static final Regex LAST_FOUR_IBAN_DIGITS;
   @NotNull
   private static final Regex CUSTOMERID;
   @NotNull
   private static final Regex IBAN;
   @NotNull
   private static final Regex PHONE;
   @NotNull
   private static final Regex PHONE_GLOBAL;
   @NotNull
   private static final Regex FIRSTNAME;

   @NotNull
   public static final Regex getZIPCODE_PATTERN() {
      return ZIPCODE_PATTERN;
   }

   @NotNull
   public static final Regex getEMAIL() {
      return EMAIL;
   }

   @NotNull
   public static final Regex getHOUSENUMBER_PATTERN() {
      return HOUSENUMBER_PATTERN;
   }

   @NotNull
   public static final Regex getLAST_FOUR_IBAN_DIGITS() {
      return LAST_FOUR_IBAN_DIGITS;
   }

   @NotNull
   public static final Regex getCUSTOMERID() {
      return CUSTOMERID;
   }

   @NotNull
   public static final Regex getIBAN() {
      return IBAN;
   }

   @NotNull
   public static final Regex getPHONE() {
      return PHONE;
   }

   @NotNull
   public static final Regex getPHONE_GLOBAL() {
      return PHONE_GLOBAL;
   }

   @NotNull
   public static final Regex getFIRSTNAME() {
      return FIRSTNAME;
   }

   static {
      // Dutch postcode form: four digits not starting with 0, an optional space, then two letters.
      // A negative lookahead excludes "sa", "sd" and "ss" in any letter case.
      ZIPCODE_PATTERN = new Regex("[1-9][0-9]{3} ?(?!(?i:sa|sd|ss))[a-zA-Z]{2}");
      EMAIL = new Regex("^[-a-zA-Z0-9~!$%^&*_=+}{'?]+(\\.[-a-zA-Z0-9~!$%^&*_=+}{'?]+)*@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]{2,}$");
      HOUSENUMBER_PATTERN = new Regex("\\d+");
      LAST_FOUR_IBAN_DIGITS = new Regex("\\d{4}");
      // Anchored to 2 to 10 digits only.
      CUSTOMERID = new Regex("^\\d{2,10}$");
      // Country letters and check digits, then a lookahead that limits the remaining characters to
      // 9 to 30, allowing optional single space or dash separators.
      IBAN = new Regex("^([A-Z]{2}[ \\-]?[0-9]{2})(?=(?:[ \\-]?[A-Z0-9]){9,30}$)((?:[ \\-]?[A-Z0-9]{3,5}){2,7})([ \\-]?[A-Z0-9]{1,3})?$");
      // Dutch numbers: a 4-digit area code plus 6 digits, a 3-digit area code plus 7 digits, or 06
      // plus 8 digits. The separator class matches a dash or whitespace.
      PHONE = new Regex("(^0[0-57-9][0-9]{2}[-\\s]?[0-9]{6}$)|(?:^0[0-57-9][0-9][-\\s]?[0-9]{7}$)|(?:^06[-\\s]?[0-9]{8}$)");
      // Only the end is anchored, so any string ending in 10 to 14 digits matches.
      PHONE_GLOBAL = new Regex("[0-9]{10,14}$");
      // Upper and lower case letters, spaces and dashes only.
      FIRSTNAME = new Regex("[A-Za-z -]{2,25}");
   }
}
