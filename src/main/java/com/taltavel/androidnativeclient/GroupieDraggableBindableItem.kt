/*
 * Marks the Groupie rows that DragItemTouchHelperCallback allows to be dragged.
 */
package com.taltavel.androidnativeclient

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

abstract class GroupieDraggableBindableItem<T: ViewDataBinding> : BindableItem<T>(){
}
