/*
 * A RecyclerView adapter base that holds the context, an inflater made from that context once, and
 * the item list. Subclasses create and bind the view holders, while setItems swaps the whole list
 * and redraws everything.
 */
package com.valvitor.kuajingyao.shared.basic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  protected final Context context;
  protected final LayoutInflater layoutInflater;
  /**
   * Starts empty, so getItemCount returns 0 until setItems is called.
   */
  protected List<T> items = new ArrayList<>();

  public BaseAdapter(Context context) {
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
  }

  public void setItems(List<T> items) {
    // The caller's list is kept, not copied, so changes made to it later show only after another
    // notify.
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
