/*
 * Lays out visible children from the start edge, mirrored for right-to-left, and wraps to a new
 * line when the next child would pass the end padding. onMeasure walks the children with the same
 * wrapping rule to find the widest right edge and the bottom of the last child. onLayout repeats
 * the walk to place them. Both skip GONE children and add itemSpacing and lineSpacing, which start
 * at zero.
 */
package com.seldavan.enecoapp.common.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class FlowLayout : ViewGroup {
  private var lineSpacing = 0
  private var itemSpacing = 0
  private var singleLine = false

  constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

  /**
   * The content size is used unless the parent fixes the size (EXACTLY) or caps it (AT_MOST); for
   * example, AT_MOST 300 with 250 of content gives 250.
   */
  private fun getMeasuredDimension(size: Int, mode: Int, childrenEdge: Int): Int
  {
    return when(mode){
      MeasureSpec.UNSPECIFIED -> {childrenEdge}
      MeasureSpec.EXACTLY -> size
      MeasureSpec.AT_MOST -> {kotlin.math.min(childrenEdge, size)}
      else -> {childrenEdge}
    }
  }

  public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    if (childCount == 0) return
    // Positions are computed from the start edge and only mirrored when each child is laid out.
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

    val width = r - l

    val paddingStart = if (rtl) paddingRight else paddingLeft
    val paddingEnd = if (rtl) paddingLeft else paddingRight
    var xPos = paddingStart
    var yPos = paddingTop
    // Bottom edge of the most recently placed child; the next line starts below it
    var endY = paddingTop
    val xLimit = width - paddingEnd

    for (currChild in 0 until childCount) {
      val child = getChildAt(currChild)

      if (child.visibility == View.GONE) continue

      val leftLayoutMargin: Int
      val rightLayoutMargin : Int

      leftLayoutMargin =
        if (child.layoutParams is MarginLayoutParams) {
          (child.layoutParams as MarginLayoutParams).marginStart
        } else {
          0
        }
      rightLayoutMargin =
        if (child.layoutParams is MarginLayoutParams) {
          (child.layoutParams as MarginLayoutParams).marginEnd
        } else {
          0
        }

      val childWithPadding = child.measuredWidth + xPos + leftLayoutMargin


      // Example: with width 300, padding 10, children 120 wide and no margins or spacing, xLimit
      // is 290. The second child ends at 250 and fits, but the third would end at 370, so it wraps
      // to x 10 below the previous child.
      if (!singleLine && childWithPadding > xLimit) {
        xPos = paddingStart
        yPos = endY + lineSpacing
      }
      val newX = xPos + leftLayoutMargin
      val endX = newX + child.measuredWidth
      endY = yPos + child.measuredHeight
      if (rtl)
        // Mirroring maps a start-based x to width minus x, so a child spanning 10 to 130 lands at
        // 170 to 290 in a view 300 wide.
        child.layout(
          width - endX,
          yPos,
          width - xPos - leftLayoutMargin,
          endY
        )
      else
        child.layout(newX, yPos, endX, endY)
      xPos += leftLayoutMargin + child.measuredWidth + rightLayoutMargin + itemSpacing
    }
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    val heightMode= MeasureSpec.getMode(heightMeasureSpec)

    // An UNSPECIFIED width leaves the line unbounded, so children never wrap while measuring.
    val maxWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) widthSize else Int.MAX_VALUE

    var newWidth = paddingLeft
    var newHeight = paddingTop
    var measuredTotalHeight = paddingTop

    val widthLimit = maxWidth - paddingRight

    var currMeasuredHorizontal = 0
    var currMeasuredVertical = 0


    for (currChild in 0 until childCount) {
      val child = getChildAt(currChild)
      if (child.visibility == View.GONE) continue
      measureChild(child, widthMeasureSpec, heightMeasureSpec)
      val leftLayoutMargin: Int
      val rightLayoutMargin : Int

      leftLayoutMargin =
        if (child.layoutParams is MarginLayoutParams) {
          (child.layoutParams as MarginLayoutParams).leftMargin
        } else {
          0
        }
      rightLayoutMargin =
        if (child.layoutParams is MarginLayoutParams) {
          (child.layoutParams as MarginLayoutParams).rightMargin
        } else {
          0
        }

      // A child that would pass widthLimit starts a new line at the left padding, below the bottom
      // of the previous child.
      if (newWidth + leftLayoutMargin + child.measuredWidth > widthLimit) {
        if (!singleLine) {
          newWidth = paddingLeft
          newHeight = measuredTotalHeight + lineSpacing
        }
      }
      newWidth += leftLayoutMargin
      measuredTotalHeight = child.measuredHeight + newHeight
      currMeasuredHorizontal = child.measuredWidth + newWidth
      // currMeasuredVertical keeps the largest right edge of any child, and that becomes the
      // content width.
      if (currMeasuredHorizontal > currMeasuredVertical) currMeasuredVertical = currMeasuredHorizontal
      newWidth += child.measuredWidth + rightLayoutMargin + itemSpacing
      // Only the child at the last index adds its right margin, and only if it is visible.
      if (currChild == childCount -1) currMeasuredVertical += rightLayoutMargin

    }
    // The height comes from the bottom of the last visible child, not the tallest one, plus the
    // bottom padding.
    setMeasuredDimension(getMeasuredDimension(widthSize, widthMode, currMeasuredVertical + paddingRight),
        getMeasuredDimension(heightSize, heightMode, measuredTotalHeight + paddingBottom))
  }

}
