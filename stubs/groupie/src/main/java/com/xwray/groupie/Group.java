/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * A group of items: a single Item or a nested group. Positions count the items it currently shows.
 */
public interface Group {

  int getItemCount();

  @NonNull
  Item getItem(int position);

  /** Position of the item in this group, or -1 if it is not shown here. */
  int getPosition(@NonNull Item item);

  void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

  void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
