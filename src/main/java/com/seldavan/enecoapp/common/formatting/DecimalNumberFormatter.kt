/*
 * Formats and parses numbers with a fixed count of fraction digits. Each call builds a fresh
 * NumberFormat for the locale from the constructor settings, so formatting and parsing follow the
 * same rules.
 */
package com.seldavan.enecoapp.common.formatting

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class DecimalNumberFormatter(private var decimals:Int=2,
                             private val locale:Locale = Locale.getDefault(),
                             private val useGrouping:Boolean=true,
                             private val roundingMode:RoundingMode?=RoundingMode.HALF_UP):Formatter<Number>
{
  fun toFloat(value:String):Float
  {
    val format = NumberFormat.getNumberInstance(locale)
    format.minimumFractionDigits=decimals
    format.maximumFractionDigits=decimals
    format.roundingMode=roundingMode
    format.isGroupingUsed=useGrouping
    // parse reads a leading number and throws ParseException if the text does not start with one.
    return format.parse(value).toFloat()
  }
  override fun format(value:Number):String
  {
   val format = NumberFormat.getNumberInstance(locale)
   // Equal minimum and maximum fix the digit count, so with 2 decimals in the Dutch locale 1234.5
   // prints as "1.234,50".
   format.minimumFractionDigits=decimals
   format.maximumFractionDigits=decimals
   format.roundingMode=roundingMode
   format.isGroupingUsed=useGrouping
   return format.format(value)
  }
}
