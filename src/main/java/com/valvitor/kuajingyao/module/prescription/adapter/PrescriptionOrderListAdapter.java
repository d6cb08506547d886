/*
 * Shows a list of Order objects as cards in a RecyclerView. onBindViewHolder hands each Order to
 * ViewHolder.setOrder and makes the whole card open that order's detail by orderCode. setOrder
 * fills in the texts and builds a nested product list whose item callback opens the same detail.
 * It also picks which buttons are visible from checkStatus and status. The holder keeps the last
 * bound Order in mOrder, which the customer-service, close and express handlers read at click
 * time.
 */
package com.valvitor.kuajingyao.module.prescription.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseCallback;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.decoration.ListDividerDecoration;
import com.valvitor.kuajingyao.shared.service.OrderService;
import com.valvitor.kuajingyao.shared.util.CSUtils;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.EventUtil;

public class PrescriptionOrderListAdapter extends BaseAdapter<Order, PrescriptionOrderListAdapter.ViewHolder> {

    public PrescriptionOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses the parent only for layout params, because the
        // RecyclerView adds the view itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_prescription_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Order order = items.get(position);
        holder.setOrder(order);
        // Each bind replaces the listener from the holder's previous position, and the final order
        // captured here is the order shown now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.viewPrescriptionOrderDetail(context, order.orderMain.orderCode);
            }
        });
    }

    /**
     * The inner, non-static class lets the holder use the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemStoreNameTv) protected TextView mStoreNameTv;
        @BindView(R.id.itemStatusTv) protected TextView mStatusTv;
        @BindView(R.id.itemRecyclerView) protected RecyclerView mRecyclerView;
        @BindView(R.id.itemDescTv) protected TextView mDescTv;
        @BindView(R.id.itemPayMoney) protected TextView itemPayMoney;
        @BindView(R.id.itemCS) protected TextView mItemCS;
        @BindView(R.id.itemDescLl) protected LinearLayout mItemDescLl;
        @BindView(R.id.itemCloseBtn) protected TextView mItemCloseBtn;
        @BindView(R.id.bottomLine) protected View mBottomLine;
        @BindView(R.id.itemViewExpressBtn) protected TextView mItemViewExpressBtn;
        /**
         * Set by setOrder and read by the callbacks and click handlers, so they act on the order
         * most recently bound to this holder.
         */
        private Order mOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before the next line, because mRecyclerView stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            // The decoration is added once in the constructor rather than in setOrder, so
            // rebinding does not stack extra dividers.
            mRecyclerView.addItemDecoration(new ListDividerDecoration(context));
        }

        @SuppressLint("DefaultLocale")
        public void setOrder(Order order) {
            this.mOrder = order;
            mStoreNameTv.setText(order.storeName);
            mStatusTv.setText(order.orderMain.orderStatusStr);
            // Each bind gets a fresh vertical layout manager and adapter for this order's
            // products. Auto-measure lets the nested list size itself to its content inside the
            // card.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setEnabled(false);
            mRecyclerView.setLayoutManager(layoutManager);
            PrescriptionOrderItemAdapter orderItemAdapter = new PrescriptionOrderItemAdapter(context, order.products);
            // A tap on a product row opens the order detail, using mOrder at click time rather
            // than the order parameter.
            orderItemAdapter.setCallback(new BaseCallback<Object>() {
                @Override
                public void callback(Object data) {
                    EventUtil.viewPrescriptionOrderDetail(context, mOrder.orderMain.orderCode);
                }
            });
            mRecyclerView.setAdapter(orderItemAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setClickable(false);
            // For an order with 3 products, this label shows the count 3.
            mDescTv.setText(String.format("共 %d 件咨询 合计：", order.products.size()));
            itemPayMoney.setText(ConvertUtil.centToCurrency(context, order.orderMain.totalMoney));
            mItemDescLl.setVisibility(order.orderMain.checkStatus == 1 ? View.VISIBLE : View.GONE);
            // The close button shows only when checkStatus is 2 and status is not 0. For example,
            // checkStatus 2 with status 0 hides it.
            mItemCloseBtn.setVisibility(order.orderMain.checkStatus == 2 && order.orderMain.status != 0 ? View.VISIBLE : View.GONE);
            // The bottom line hides only when status is 1 and checkStatus is not 1. Status 1 with
            // checkStatus 2 hides it, while status 1 with checkStatus 1 shows it.
            mBottomLine.setVisibility(order.orderMain.status == 1 && order.orderMain.checkStatus != 1 ? View.GONE : View.VISIBLE);
            // The express button shows only for status 3, independently of checkStatus.
            mItemViewExpressBtn.setVisibility(order.orderMain.status == 3 ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.itemCS)
        public void onGoCS() {
            CSUtils.start(context, "订单详情");
        }

        @OnClick(R.id.itemCloseBtn)
        public void closeBtn() {
            // This acts on mOrder, the order last bound to this holder.
            OrderService.cancelOrder(context, mOrder, "取消咨询");
        }

        @OnClick(R.id.itemViewExpressBtn)
        public void viewExpress() {
            OrderService.viewExpress(context, mOrder);
        }
    }
}
