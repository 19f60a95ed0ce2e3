/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * Told by a group when the items it shows change; positions are relative to that group.
 */
public interface GroupDataObserver {

  void onItemChanged(@NonNull Group group, int position);

  void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

  void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}
