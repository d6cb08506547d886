package com.valvitor.kuajingyao.module.prescription.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.adapter.PrescriptionOrderItemAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.service.OrderService;
import com.valvitor.kuajingyao.shared.util.CSUtils;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import payment.Payment;

/** One consultation order, by the "orderCode" extra, with the actions its status allows. */
public class PrescriptionOrderDetailActivity extends BaseActivity {
  @BindView(R.id.statusTv) TextView mStatusTv;
  @BindView(R.id.orderCodeTv) TextView mOrderCodeTv;
  @BindView(R.id.refundLayout) LinearLayout mRefundLayout;
  @BindView(R.id.refundReasonLabelTv) TextView mRefundReasonLabelTv;
  @BindView(R.id.refundReasonValueTv) TextView refundReasonValueTv;
  @BindView(R.id.refundApplyMoneyLabelTv) TextView refundApplyMoneyLabelTv;
  @BindView(R.id.refundApplyMoneyValueTv) TextView refundApplyMoneyValueTv;
  @BindView(R.id.refundMoneyLayout) LinearLayout mRefundMoneyLayout;
  @BindView(R.id.refundMoneyLabelTv) TextView refundMoneyLabelTv;
  @BindView(R.id.refundMoneyValueTv) TextView refundMoneyValueTv;
  @BindView(R.id.refundRemarkLayout) LinearLayout refundRemarkLayout;
  @BindView(R.id.refundRemarkLabelTv) TextView refundRemarkLabelTv;
  @BindView(R.id.refundRemarkValueTv) TextView refundRemarkValueTv;
  @BindView(R.id.imageRecyclerView) RecyclerView mImageRecyclerView;
  @BindView(R.id.refundExpressCompanyLayout) LinearLayout refundExpressCompanyLayout;
  @BindView(R.id.refundExpressCompanyValueTv) TextView refundExpressCompanyValueTv;
  @BindView(R.id.refundExpressCodeLayout) LinearLayout refundExpressCodeLayout;
  @BindView(R.id.refundExpressCodeValueTv) TextView refundExpressCodeValueTv;
  @BindView(R.id.phoneTv) TextView mPhoneTv;
  @BindView(R.id.contactsTv) TextView mContactsTv;
  @BindView(R.id.addressDetailTv) TextView mAddressDetailTv;
  @BindView(R.id.storeNameTv) TextView mStoreNameTv;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.buyerRemarkLayout) LinearLayout mBuyerRemarkLayout;
  @BindView(R.id.buyerRemarkTv) TextView mBuyerRemarkTv;
  @BindView(R.id.sellerRemarkLayout) LinearLayout mSellerRemarkLayout;
  @BindView(R.id.sellerRemarkTv) TextView mSellerRemarkTv;
  @BindView(R.id.createDateTv) TextView mCreateDateTv;
  @BindView(R.id.payWayTv) TextView mPayWayTv;
  @BindView(R.id.productTotalTv) TextView mProductTotalTv;
  @BindView(R.id.freightTv) TextView mFreightTv;
  @BindView(R.id.shopInTv) TextView shopInTv;
  @BindView(R.id.payMoneyTv) TextView mPayMoneyTv;
  @BindView(R.id.orderBottomLayout) LinearLayout mOrderBottomLayout;
  @BindView(R.id.itemCancelBtn) TextView mCancelBtn;
  @BindView(R.id.itemPayBtn) TextView mPayBtn;
  @BindView(R.id.orderFinishBtn) TextView mOrderFinishBtn;
  @BindView(R.id.itemViewExpressBtn) TextView mItemViewExpressBtn;
  @BindView(R.id.tvCS) TextView mTvCS;
  @BindView(R.id.layoutOrderExpressCode) LinearLayout mLayoutOrderExpressCode;
  @BindView(R.id.tvOrderExpressCode) TextView mTvOrderExpressCode;
  @BindView(R.id.payMoneyLl) LinearLayout mPayMoneyLl;
  @BindView(R.id.itemViewServiceBtn) TextView mItemViewServiceBtn;
  @BindView(R.id.orderServiceBtn) TextView mOrderServiceBtn;

  private String mOrderCode;
  private Order mOrder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_detail);
    ButterKnife.bind(this);
    setTitle("咨询详情");
    mOrderCode = getIntent().getStringExtra("orderCode");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mItemViewServiceBtn.setVisibility(View.VISIBLE);
    mOrderServiceBtn.setVisibility(View.VISIBLE);
    EventBus.getDefault().register(this);
    loadOrder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderChange(EventMessage message) {
    if (message.getEvent() == Event.orderChange && mOrderCode.equals(message.getData())) loadOrder();
  }

  private void loadOrder() {
    APIManager.startRequest(OrderService.service().getOrderDetail(mOrderCode), new BaseRequestListener<Order>(this) {
      @Override
      public void onSuccess(Order result) {
        mOrder = result;
        showOrder();
      }
    });
  }

  private static void show(View view, boolean shown) {
    view.setVisibility(shown ? View.VISIBLE : View.GONE);
  }

  private void showOrder() {
    Order.OrderMain main = mOrder.orderMain;
    mStatusTv.setText(main.orderStatusStr);
    mOrderCodeTv.setText("订单编号：" + main.orderCode);
    mContactsTv.setText(mOrder.address.name);
    mPhoneTv.setText(mOrder.address.phone);
    mAddressDetailTv.setText(mOrder.address.detail);
    mStoreNameTv.setText(mOrder.storeName);
    mRecyclerView.setAdapter(new PrescriptionOrderItemAdapter(this, mOrder.products));
    show(mBuyerRemarkLayout, main.buyerRemark != null && !main.buyerRemark.isEmpty());
    mBuyerRemarkTv.setText(main.buyerRemark);
    show(mSellerRemarkLayout, main.sellerRemark != null && !main.sellerRemark.isEmpty());
    mSellerRemarkTv.setText(main.sellerRemark);
    show(mRefundLayout, mOrder.refund != null);
    mCreateDateTv.setText(main.createDate);
    mPayWayTv.setText(main.payWay);
    mProductTotalTv.setText(ConvertUtil.centToCurrency(this, main.productMoney));
    mFreightTv.setText(ConvertUtil.centToCurrency(this, main.freight));
    mPayMoneyTv.setText(ConvertUtil.centToCurrency(this, main.totalMoney));
    show(mLayoutOrderExpressCode, main.expressCode != null);
    mTvOrderExpressCode.setText(main.expressCode);
    show(mCancelBtn, main.status == 1);
    show(mPayBtn, main.status == 1);
    show(mItemViewExpressBtn, main.status == 3);
    show(mOrderFinishBtn, main.status == 3);
  }

  @OnClick(R.id.itemCancelBtn)
  void cancelOrder() {
    OrderService.cancelOrder(this, mOrder, "取消咨询");
  }

  @OnClick(R.id.itemPayBtn)
  void payOrder() {
    Payment.pay(this, mOrderCode, mOrder.orderMain.totalMoney, paid -> {
      if (paid) OrderService.change(OrderService.service().payOrder(mOrderCode), mOrderCode);
      else ToastUtil.error("支付未完成");
    });
  }

  @OnClick(R.id.orderFinishBtn)
  void finishOrder() {
    OrderService.change(OrderService.service().finishOrder(mOrderCode), mOrderCode);
  }

  @OnClick({R.id.itemViewExpressBtn, R.id.tvOrderExpressCode})
  void viewExpress() {
    OrderService.viewExpress(this, mOrder);
  }

  @OnClick({R.id.tvCS, R.id.itemViewServiceBtn, R.id.orderServiceBtn})
  void onGoCS() {
    CSUtils.start(this, "咨询详情：" + mOrderCode);
  }
}
