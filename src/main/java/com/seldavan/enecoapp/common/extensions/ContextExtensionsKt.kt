/*
 * Context helpers for keyboard hiding, dp and pixel conversion, screen size, bolding one
 * substring, theme attribute colours and inflation, each reading the context's resources, theme or
 * services at call time. The resource overload of getStringWithBoldArgument formats the string
 * with boldText as its argument, then passes the result to the text overload to bold it.
 */
package com.seldavan.enecoapp.common.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.seldavan.enecoapp.R

fun Context.hideKeyboard(view: View)
{
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.convertToPixels(dip: Float): Int
{
    // toInt truncates: 10 dp at density 2.625 gives 26.25, returned as 26.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.displayMetrics)
        .toInt()
}

fun Context.convertToDPI(pixels: Int): Float
{
    // Inverse of convertToPixels without rounding: 26 px at density 2.625 gives about 9.9.
    return (pixels) / (resources.displayMetrics.density)
}

val Context.screenWidth: Int
    get()
    {

        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.widthPixels
    }

val Context.screenHeight: Int
    get()
    {
        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

fun Context.getStringWithBoldArgument(
    stringResource: Int,
    boldText: String,
): SpannedString =
    getStringWithBoldArgument(getString(stringResource, boldText), boldText)

fun Context.getStringWithBoldArgument(text: String, boldText: String): SpannedString
{

    val spannableStringBuilder = SpannableStringBuilder()

    // Only the first occurrence is bolded; with no match the text is returned as is, without
    // spans.
    if (text.indexOf(boldText) < 0) return SpannedString(text)

    val beginIndex = text.indexOf(boldText)
    spannableStringBuilder.append(text.substring(0, beginIndex))
    val boldTextSpan = StyleSpan(Typeface.BOLD)

    val boldStart = spannableStringBuilder.length
    spannableStringBuilder.append(boldText)
    spannableStringBuilder.setSpan(
        boldTextSpan,
        boldStart,
        spannableStringBuilder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    spannableStringBuilder.append(text.substring(beginIndex + boldText.length))

    return SpannedString(spannableStringBuilder)
}

fun Context.getAttrColor(res: Int): Int
{

    val typedColor = TypedValue()
    // Passing true resolves references down to a final value; the Boolean result is ignored, so an
    // unresolved attribute leaves data at 0.
    theme.resolveAttribute(res, typedColor, true)
    return typedColor.data
}

val Context.layoutInflater: LayoutInflater
    get()
    {
        return LayoutInflater.from(this)
    }

/**
 * The same inflater as [layoutInflater], for callers that ask for it as a function.
 */
@JvmName("layoutInflaterOf")
fun Context.getLayoutInflater(): LayoutInflater = layoutInflater

/**
 * The property getter, the extension function and this function would all compile to a static
 * getLayoutInflater(Context), so the two functions get distinct JVM names.
 */
@JvmName("layoutInflaterFor")
fun getLayoutInflater(context: Context): LayoutInflater = context.layoutInflater

val Context.colorPrimary: Int
    get()
    {
        return getAttrColor(R.attr.colorPrimary)
    }

val Context.textColorPrimary: Int
    get()
    {
        return getAttrColor(R.attr.textColorPrimary)
    }

fun Context.isDarkTheme(): Boolean
{
    // Masking keeps only the night bits of uiMode, so a mode with other type bits set still
    // compares against UI_MODE_NIGHT_YES alone.
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
}
