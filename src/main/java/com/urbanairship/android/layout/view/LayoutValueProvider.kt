/*
 * Produces one of several context-derived values on demand, chosen by kind: pixel sizes from
 * dimension resources, the accessibility manager, the window touch slop, or newly built Space and
 * LinearLayout views. For the view kinds, each invoke call builds a new view, so callers get
 * distinct instances.
 */
package com.urbanairship.android.layout.view

import android.content.Context
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.Space

import com.google.common.util.concurrent.t1_2
import com.lorrovia.sdk.ubform.R

import kotlin.jvm.internal.Lambda

class LayoutValueProvider(@JvmField val context: Context, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any? {
            return when(this.kind) {
                0 -> ViewConfiguration.get(this.context).scaledWindowTouchSlop
                1 -> this.context.getSystemService("accessibility") as AccessibilityManager
                2 -> this.context.getSystemService("accessibility") as AccessibilityManager
                3 -> this.context.resources.getDimensionPixelSize(R.dimen.ub_element_max_width)
                4 -> Space(this.context).apply {
                    // Zero width with weight 1 lets the Space absorb leftover horizontal room in a
                    // LinearLayout.
                    this.layoutParams = LinearLayout.LayoutParams(0, 1, 1.0f)
                }
                // Half the card radius as a float; a 16 px dimension yields 8.0.
                5 -> this.context.resources.getDimensionPixelSize(R.dimen.ub_card_radius).toFloat() / 2
                6 -> LinearLayout(this.context).apply {
                    // Horizontal row that matches the parent's width and wraps its height.
                    this.orientation = 0; this.layoutParams = LinearLayout.LayoutParams(-1, -2)
                }
                7 -> LinearLayout(this.context).apply {
                    // Vertical column with zero width and weight 10, so its width comes from the
                    // parent's weight sharing.
                    this.orientation = 1; this.layoutParams = LinearLayout.LayoutParams(0, -2).apply {
                        this.weight = 10.0f
                    }
                }
                8 -> LinearLayout(this.context).apply {
                    this.orientation = 1; this.layoutParams = LinearLayout.LayoutParams(-1, -2)
                }
                9 -> this.context.resources.getDimensionPixelSize(R.dimen.ub_page_buttons_padding_sides)
                10 -> this.context.resources.getDimensionPixelSize(R.dimen.ub_page_buttons_padding_top_bottom)
                else -> t1_2.f(this.context)
            }
        }
    }
