/*
 * Adapts a menu model's entries to ListMenuItemView rows, either the non-action items only or all
 * visible ones. The expanded entry is hidden: findExpandedIndex records its index among the
 * non-action items, getCount drops one row and getItem shifts later positions past it. getView
 * enables a group divider where an entry's group differs from the row above.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter
  extends BaseAdapter
{
  public boolean forceShowIcon;
  public int expandedIndex = -1;
  public final boolean overflowOnly;
  public final LayoutInflater inflater;
  public final MenuModel menu;
  public final int itemLayoutRes;

  public MenuItemAdapter(MenuModel menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes)
  {
    this.overflowOnly = overflowOnly;
    this.inflater = inflater;
    this.menu = menu;
    this.itemLayoutRes = itemLayoutRes;
    findExpandedIndex();
  }

  public final void findExpandedIndex()
  {
    MenuEntry expandedItem = this.menu.expandedItem;
    if (expandedItem != null)
    {
      // flagActionItems precedes every read of nonActionItems in this class.
      this.menu.flagActionItems();
      ArrayList items = this.menu.nonActionItems;
      int count = items.size();
      for (int i = 0; i < count; i++) {
        if ((MenuEntry)items.get(i) == expandedItem)
        {
          this.expandedIndex = i;
          return;
        }
      }
    }
    // -1 means no expanded entry was found and turns off the skip in getCount and getItem.
    this.expandedIndex = -1;
  }

  @Override
  public final MenuEntry getItem(int position)
  {
    MenuModel menu = this.menu;
    ArrayList items;
    if (this.overflowOnly)
    {
      menu.flagActionItems();
      items = menu.nonActionItems;
    }
    else
    {
      items = menu.getVisibleItems();
    }
    int index = this.expandedIndex;
    // With the expanded entry at 2, positions 0 and 1 map to themselves and position 2 maps to 3.
    if ((index >= 0) && (position >= index)) {
      position += 1;
    }
    return (MenuEntry)items.get(position);
  }

  @Override
  public final int getCount()
  {
    MenuModel menu = this.menu;
    ArrayList items;
    if (this.overflowOnly)
    {
      menu.flagActionItems();
      items = menu.nonActionItems;
    }
    else
    {
      items = menu.getVisibleItems();
    }
    if (this.expandedIndex < 0) {
      return items.size();
    }
    return items.size() - 1;
  }

  @Override
  public final long getItemId(int position)
  {
    // Ids are positions, so they shift whenever entries before them change.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = convertView;
    if (convertView == null) {
      view = this.inflater.inflate(this.itemLayoutRes, parent, false);
    }
    int groupId = getItem(position).groupId;
    int previousGroupId;
    // Row 0 compares with its own group, so it never gets a divider.
    if (position - 1 >= 0) {
      previousGroupId = getItem(position - 1).groupId;
    } else {
      previousGroupId = groupId;
    }
    ListMenuItemView itemView = (ListMenuItemView)view;
    boolean dividerEnabled;
    if ((this.menu.isGroupDividerEnabled()) && (groupId != previousGroupId)) {
      dividerEnabled = true;
    } else {
      dividerEnabled = false;
    }
    itemView.setGroupDividerEnabled(dividerEnabled);
    MenuEntryView entryView = (MenuEntryView)view;
    if (this.forceShowIcon) {
      itemView.setForceShowIcon(true);
    }
    entryView.initialize(getItem(position));
    return view;
  }

  @Override
  public final void notifyDataSetChanged()
  {
    // Recomputing the expanded index first lets observers rebuilding rows see a count and mapping
    // that match the menu.
    findExpandedIndex();
    super.notifyDataSetChanged();
  }
}
