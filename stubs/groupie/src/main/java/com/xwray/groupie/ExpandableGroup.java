/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent group that is always shown, followed by its children while expanded. Collapsed, it
 * shows only the parent.
 */
public class ExpandableGroup extends NestedGroup {

  private boolean isExpanded = false;
  private final Group parent;
  private final List<Group> children = new ArrayList<>();

  public ExpandableGroup(@NonNull Group expandableItem) {
    this.parent = expandableItem;
    parent.registerGroupDataObserver(this);
    if (expandableItem instanceof ExpandableItem) {
      ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }
  }

  public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
    this(expandableItem);
    this.isExpanded = isExpanded;
  }

  @Override
  public void add(@NonNull Group group) {
    super.add(group);
    if (isExpanded) {
      int itemCount = getItemCount();
      children.add(group);
      notifyItemRangeInserted(itemCount, group.getItemCount());
    } else {
      children.add(group);
    }
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public void onToggleExpanded() {
    int oldSize = getItemCount();
    isExpanded = !isExpanded;
    int newSize = getItemCount();
    if (oldSize > newSize) {
      notifyItemRangeRemoved(newSize, oldSize - newSize);
    } else {
      notifyItemRangeInserted(oldSize, newSize - oldSize);
    }
  }

  public void setExpanded(boolean isExpanded) {
    if (this.isExpanded != isExpanded) {
      onToggleExpanded();
    }
  }

  @Override
  public int getGroupCount() {
    return 1 + (isExpanded ? children.size() : 0);
  }

  @NonNull
  @Override
  public Group getGroup(int position) {
    if (position == 0) {
      return parent;
    }
    return children.get(position - 1);
  }
}
