/*
 * Data binding adapters for RecyclerView: items with listLayout either set or refresh a
 * ListBindingAdapter, and isVertical installs a LinearLayoutManager.
 */
package com.seldavan.enecoapp.common.viewmodelsupport

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldavan.enecoapp.common.viewmodelsupport.recyclerView.ListBindingAdapter

@BindingAdapter("items","listLayout",requireAll = true)
fun setItems(view: RecyclerView, items : List<Any>,layoutResId: Int) {
  // An existing ListBindingAdapter is updated in place and keeps its instance. A missing adapter
  // or one of any other type is replaced by a new ListBindingAdapter.
  if(view.adapter != null && view.adapter is ListBindingAdapter) {
    (view.adapter as ListBindingAdapter).updateItems(items,layoutResId)
  } else {
    view.adapter = ListBindingAdapter(items, layoutResId)
  }
}

/**
 * When vertical = true the list is laid out vertically.
 * Otherwise it is laid out horizontally.
 */
@BindingAdapter("isVertical")
fun setLayoutDirection(view: RecyclerView, vertical: Boolean?) {
  val direction =
      if (vertical == true)
        RecyclerView.VERTICAL
      else
        RecyclerView.HORIZONTAL
  view.apply {
    // Every binding creates a fresh LinearLayoutManager, replacing any manager set before. A null
    // value gives HORIZONTAL.
    layoutManager = LinearLayoutManager(context).apply {
      orientation = direction
    }
  }
}
