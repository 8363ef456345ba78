/*
 * Turns a CurrencyAmount into display text. Its value is divided by 100 and formatted in the given
 * locale by one of two DecimalNumberFormatter instances, with two decimals or none. A lone
 * negative zero is then cleared, and the symbol of the mutable currency is optionally put in
 * front.
 */
package com.seldavan.enecoapp.common.formatting

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import java.util.Currency
import java.util.Locale

@Suppress("MagicNumber")
class AmountFormatter(private val showCurrenySign:Boolean=true,
                      private val locale:Locale = Locale("NL", "NL"),
                      private val displayFractions:Boolean=true):Formatter<CurrencyAmount>
{
  private val decimalNumberFormatter=DecimalNumberFormatter(2, locale)
  private val noFractionFormatter=DecimalNumberFormatter(0, locale)

  var currency:Currency=Currency.getInstance(locale)
  private fun formatFloat(float:Float):String
  {
    return if(displayFractions)
    {
      decimalNumberFormatter.format(float)
    }
    else
    {
      noFractionFormatter.format(float)
    }
  }
  override fun format(value:CurrencyAmount):String
  {
    // The value is read as hundredths, so 12345 becomes 123.45, which the Dutch locale shows as
    // "123,45".
    val formatted=formatFloat(value.value/100f)
    // With fractions off, -40 gives -0.4 and the text "-0"; that has no digit 1 to 9, so it
    // becomes "0".
    val res=if(formatted.none { it in '1'..'9' }) formatted.replace("-0","0") else formatted

    return if(showCurrenySign)
    {
      "${currency.getSymbol(locale)} $res"
    }
    else
    {
      res
    }
  }

  val currencySign:String
    get() = currency.getSymbol(locale)

}
