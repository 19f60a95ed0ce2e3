/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An optional header, a list of child groups and an optional footer, shown in that order. The
 * header and footer count as items of the section.
 */
public class Section extends NestedGroup {

  @Nullable
  private Group header;

  @Nullable
  private Group footer;

  private final List<Group> children = new ArrayList<>();

  public Section() {
  }

  public Section(@Nullable Group header) {
    setHeader(header);
  }

  @Override
  public void add(@NonNull Group group) {
    super.add(group);
    int position = getItemCountWithoutFooter();
    children.add(group);
    notifyItemRangeInserted(position, group.getItemCount());
  }

  public void setHeader(@Nullable Group header) {
    if (this.header != null) {
      int previousCount = this.header.getItemCount();
      this.header.unregisterGroupDataObserver(this);
      this.header = null;
      notifyItemRangeRemoved(0, previousCount);
    }
    this.header = header;
    if (header != null) {
      header.registerGroupDataObserver(this);
      notifyItemRangeInserted(0, header.getItemCount());
    }
  }

  public void setFooter(@Nullable Group footer) {
    if (this.footer != null) {
      int previousCount = this.footer.getItemCount();
      this.footer.unregisterGroupDataObserver(this);
      this.footer = null;
      notifyItemRangeRemoved(getItemCountWithoutFooter(), previousCount);
    }
    this.footer = footer;
    if (footer != null) {
      footer.registerGroupDataObserver(this);
      notifyItemRangeInserted(getItemCountWithoutFooter(), footer.getItemCount());
    }
  }

  private int getItemCountWithoutFooter() {
    int count = header != null ? header.getItemCount() : 0;
    for (Group child : children) {
      count += child.getItemCount();
    }
    return count;
  }

  @Override
  public int getGroupCount() {
    return (header != null ? 1 : 0) + children.size() + (footer != null ? 1 : 0);
  }

  @NonNull
  @Override
  public Group getGroup(int position) {
    if (header != null) {
      if (position == 0) {
        return header;
      }
      position--;
    }
    if (position < children.size()) {
      return children.get(position);
    }
    if (footer != null && position == children.size()) {
      return footer;
    }
    throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
  }
}
