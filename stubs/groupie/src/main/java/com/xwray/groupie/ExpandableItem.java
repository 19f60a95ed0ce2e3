/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * An item that heads an ExpandableGroup; the group hands itself over so the item can toggle it.
 */
public interface ExpandableItem {

  void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
