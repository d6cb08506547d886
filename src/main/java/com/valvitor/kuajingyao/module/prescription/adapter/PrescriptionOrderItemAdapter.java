/*
 * Binds an order's products into money rows that show the name, the properties with the count, and
 * the price, and hands a tapped product to a callback set by the owner. It works on the base
 * adapter's items, context and layoutInflater.
 */
package com.valvitor.kuajingyao.module.prescription.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseCallback;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.List;

/** The products of a consultation order; tapping one tells the callback. */
public class PrescriptionOrderItemAdapter extends BaseAdapter<Order.OrderProduct, RecyclerView.ViewHolder> {
  private BaseCallback<Object> mCallback;

  public PrescriptionOrderItemAdapter(Context context, List<Order.OrderProduct> products) {
    super(context);
    // Keeps the caller's list itself rather than a copy, so changes the caller makes to it appear
    // after a notify.
    items = products;
  }

  public void setCallback(BaseCallback<Object> callback) {
    mCallback = callback;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the views are
    // looked up by id at bind time.
    return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_money_row, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The subtitle joins properties and amount, e.g. "Red ×2", and the price column shows
    // product.price as given.
    final Order.OrderProduct product = items.get(position);
    ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(product.name);
    ((TextView) holder.itemView.findViewById(R.id.tvSubTitle)).setText(product.properties + " ×" + product.amount);
    ((TextView) holder.itemView.findViewById(R.id.tvMoney)).setText(ConvertUtil.centToCurrency(context, product.price));
    // setCallback must run before any row is tapped; the listener reads mCallback at tap time, so
    // a later setCallback still takes effect.
    holder.itemView.setOnClickListener(v -> mCallback.callback(product));
  }
}
