/*
 * Both methods return an empty string by default, so implementers override only the ones they use.
 */
package com.seldavan.enecoapp.common.formatting

import android.content.Context

interface Formatter<T>
{
  fun format(value:T):String
  {
    return ""
  }

  fun format(context:Context, value: T?):String
  {
    return ""
  }
}
