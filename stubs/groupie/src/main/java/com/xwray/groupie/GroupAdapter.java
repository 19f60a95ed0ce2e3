/*
 * Stand-in for the unavailable Groupie library (com.xwray:groupie, not served by the package
 * registry): own code covering only the members this app calls, doing the same work.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of groups: the rows are the items of all groups in order,
 * and a change inside any group moves, inserts or removes just its rows. Each row's view type is
 * its item's getViewType(); the view is inflated from that item's layout.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

  /**
   * Notifies one inserted range per group, while Groupie's addAll registers every group first and
   * sends one range for all of them; the rows end up the same.
   */
  private final List<Group> groups = new ArrayList<>();
  private Item lastItemForViewTypeLookup;

  public void add(@NonNull Group group) {
    int itemCountBeforeGroup = getItemCount();
    group.registerGroupDataObserver(this);
    groups.add(group);
    notifyItemRangeInserted(itemCountBeforeGroup, group.getItemCount());
  }

  public void addAll(@NonNull java.util.Collection<? extends Group> groups) {
    for (Group group : groups) {
      add(group);
    }
  }

  public void clear() {
    for (Group group : groups) {
      group.unregisterGroupDataObserver(this);
    }
    groups.clear();
    notifyDataSetChanged();
  }

  public int getGroupCount() {
    return groups.size();
  }

  @NonNull
  public Group getGroupAtAdapterPosition(int position) {
    int previous = 0;
    for (Group group : groups) {
      if (position - previous < group.getItemCount()) {
        return group;
      }
      previous += group.getItemCount();
    }
    throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
  }

  @NonNull
  public Item getItem(int position) {
    int previous = 0;
    for (Group group : groups) {
      int size = group.getItemCount();
      if (position < previous + size) {
        return group.getItem(position - previous);
      }
      previous += size;
    }
    throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
  }

  @NonNull
  public Item getItem(@NonNull VH holder) {
    //noinspection ConstantConditions
    return holder.getItem();
  }

  public int getAdapterPosition(@NonNull Item item) {
    int previous = 0;
    for (Group group : groups) {
      int position = group.getPosition(item);
      if (position >= 0) {
        return position + previous;
      }
      previous += group.getItemCount();
    }
    return -1;
  }

  private int getItemCountBeforeGroup(@NonNull Group group) {
    int count = 0;
    for (Group current : groups) {
      if (current == group) {
        return count;
      }
      count += current.getItemCount();
    }
    return -1;
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (Group group : groups) {
      count += group.getItemCount();
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    lastItemForViewTypeLookup = getItem(position);
    return lastItemForViewTypeLookup.getViewType();
  }

  private Item getItemForViewType(int viewType) {
    if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
      return lastItemForViewTypeLookup;
    }
    for (int i = 0; i < getItemCount(); i++) {
      Item item = getItem(i);
      if (item.getViewType() == viewType) {
        return item;
      }
    }
    throw new IllegalStateException("Could not find model for view type: " + viewType);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Item<VH> item = getItemForViewType(viewType);
    View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
    return item.createViewHolder(itemView);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(@NonNull VH holder, int position) {
    // Binds without any click listener, since this stub has none, while Groupie's adapter hands
    // its item click and long-click listeners to the holder at this point.
    Item<VH> item = getItem(position);
    holder.bind(item);
    item.bind(holder, position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onViewRecycled(@NonNull VH holder) {
    Item<VH> item = holder.getItem();
    if (item != null) {
      item.unbind(holder);
    }
  }

  /**
   * Only three callbacks are forwarded in this stub: changed items, inserted ranges and removed
   * ranges. Groupie's observer also carries moves, range changes and whole-group changes.
   */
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
}
