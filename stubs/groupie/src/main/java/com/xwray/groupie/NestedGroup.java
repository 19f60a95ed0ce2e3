/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A group made of other groups, shown one after the other. Subclasses say which child groups are
 * currently shown (getGroupCount/getGroup); changes of a shown child are passed on to this group's
 * observers with the child's offset added.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {

  private final List<GroupDataObserver> observers = new ArrayList<>();

  /** Number of child groups currently shown. */
  public abstract int getGroupCount();

  @NonNull
  public abstract Group getGroup(int position);

  public void add(@NonNull Group group) {
    group.registerGroupDataObserver(this);
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      count += getGroup(i).getItemCount();
    }
    return count;
  }

  @NonNull
  @Override
  public Item getItem(int position) {
    int previousPosition = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      Group group = getGroup(i);
      int size = group.getItemCount();
      if (position < previousPosition + size) {
        return group.getItem(position - previousPosition);
      }
      previousPosition += size;
    }
    throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
  }

  @Override
  public int getPosition(@NonNull Item item) {
    int previousPosition = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      Group group = getGroup(i);
      int position = group.getPosition(item);
      if (position >= 0) {
        return position + previousPosition;
      }
      previousPosition += group.getItemCount();
    }
    return -1;
  }

  /** Item count of the shown groups before the given one, or -1 if it is not shown. */
  protected int getItemCountBeforeGroup(@NonNull Group group) {
    int count = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      Group current = getGroup(i);
      if (current == group) {
        return count;
      }
      count += current.getItemCount();
    }
    return -1;
  }

  @Override
  public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
    if (!observers.contains(groupDataObserver)) {
      observers.add(groupDataObserver);
    }
  }

  @Override
  public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
    observers.remove(groupDataObserver);
  }

  @Override
  public void onItemChanged(@NonNull Group group, int position) {
    int offset = getItemCountBeforeGroup(group);
    if (offset >= 0) {
      notifyItemChanged(offset + position);
    }
  }

  @Override
  public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
    int offset = getItemCountBeforeGroup(group);
    if (offset >= 0) {
      notifyItemRangeInserted(offset + positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
    int offset = getItemCountBeforeGroup(group);
    if (offset >= 0) {
      notifyItemRangeRemoved(offset + positionStart, itemCount);
    }
  }

  public void notifyItemChanged(int position) {
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemChanged(this, position);
    }
  }

  public void notifyItemRangeInserted(int positionStart, int itemCount) {
    if (itemCount <= 0) {
      return;
    }
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemRangeInserted(this, positionStart, itemCount);
    }
  }

  public void notifyItemRangeRemoved(int positionStart, int itemCount) {
    if (itemCount <= 0) {
      return;
    }
    for (int i = observers.size() - 1; i >= 0; i--) {
      observers.get(i).onItemRangeRemoved(this, positionStart, itemCount);
    }
  }
}
