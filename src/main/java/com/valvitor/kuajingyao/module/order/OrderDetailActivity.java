/*
 * Shows one order fetched by the code extra: address, product rows, money lines, remarks, refund
 * block and the buttons its status and group state allow. mOrder holds the latest loaded order,
 * and the click handlers read it at click time. Actions send requests through OrderService with
 * the order code. An EventBus orderChange event carrying this same code makes the screen fetch the
 * order again and redraw everything. mKind is protected and feeds the title, the cancel prompt and
 * the customer-service message.
 */
package com.valvitor.kuajingyao.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.groupBuy.JoinGroupActivity;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.TextListDialog;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.service.OrderService;
import com.valvitor.kuajingyao.shared.util.CSUtils;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import payment.Payment;

/** One order, by the "orderCode" extra, with the actions its status allows; mKind names what it is. */
public class OrderDetailActivity extends BaseActivity {
  /**
   * Offered as the choices in the refund-reason dialog; the picked string itself is sent as the
   * reason.
   */
  private static final String[] REFUND_REASONS = {"不想要了", "商品与描述不符", "质量问题", "其他"};

  @BindView(R.id.statusTv) public TextView mStatusTv;
  @BindView(R.id.refundGoodTipsTv) TextView mRefundGoodTipsTv;
  @BindView(R.id.orderCodeTv) public TextView mOrderCodeTv;
  @BindView(R.id.addRefundGoodExpressBtn) TextView mAddRefundGoodInfoBtn;
  @BindView(R.id.refundLayout) public LinearLayout mRefundLayout;
  @BindView(R.id.refundReasonLabelTv) public TextView mRefundReasonLabelTv;
  @BindView(R.id.refundReasonValueTv) public TextView refundReasonValueTv;
  @BindView(R.id.refundApplyMoneyLabelTv) public TextView refundApplyMoneyLabelTv;
  @BindView(R.id.refundApplyMoneyValueTv) public TextView refundApplyMoneyValueTv;
  @BindView(R.id.refundMoneyLayout) public LinearLayout mRefundMoneyLayout;
  @BindView(R.id.refundMoneyLabelTv) public TextView refundMoneyLabelTv;
  @BindView(R.id.refundMoneyValueTv) public TextView refundMoneyValueTv;
  @BindView(R.id.refundRemarkLayout) public LinearLayout refundRemarkLayout;
  @BindView(R.id.refundRemarkLabelTv) public TextView refundRemarkLabelTv;
  @BindView(R.id.refundRemarkValueTv) public TextView refundRemarkValueTv;
  @BindView(R.id.imageRecyclerView) public RecyclerView mImageRecyclerView;
  @BindView(R.id.refundExpressCompanyLayout) public LinearLayout refundExpressCompanyLayout;
  @BindView(R.id.refundExpressCompanyValueTv) public TextView refundExpressCompanyValueTv;
  @BindView(R.id.refundExpressCodeLayout) public LinearLayout refundExpressCodeLayout;
  @BindView(R.id.refundExpressCodeValueTv) public TextView refundExpressCodeValueTv;
  @BindView(R.id.phoneTv) public TextView mPhoneTv;
  @BindView(R.id.contactsTv) public TextView mContactsTv;
  @BindView(R.id.addressDetailTv) public TextView mAddressDetailTv;
  @BindView(R.id.storeNameTv) public TextView mStoreNameTv;
  @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.buyerRemarkLayout) public LinearLayout mBuyerRemarkLayout;
  @BindView(R.id.buyerRemarkTv) public TextView mBuyerRemarkTv;
  @BindView(R.id.sellerRemarkLayout) public LinearLayout mSellerRemarkLayout;
  @BindView(R.id.sellerRemarkTv) public TextView mSellerRemarkTv;
  @BindView(R.id.createDateTv) public TextView mCreateDateTv;
  @BindView(R.id.payWayTv) public TextView mPayWayTv;
  @BindView(R.id.productTotalTv) public TextView mProductTotalTv;
  @BindView(R.id.freightTv) public TextView mFreightTv;
  @BindView(R.id.shopInTv) public TextView shopInTv;
  @BindView(R.id.couponTv) protected TextView mCouponTv;
  @BindView(R.id.payMoneyTv) public TextView mPayMoneyTv;
  @BindView(R.id.orderBottomLayout) public LinearLayout mOrderBottomLayout;
  @BindView(R.id.itemCancelBtn) public TextView mCancelBtn;
  @BindView(R.id.itemPayBtn) public TextView mPayBtn;
  @BindView(R.id.itemApplyRefundMoneyBtn) TextView mApplyRefundMoneyBtn;
  @BindView(R.id.itemApplyRefundGoodsBtn) TextView mApplyRefundGoodsBtn;
  @BindView(R.id.itemViewExpressBtn) TextView mViewExpressBtn;
  @BindView(R.id.orderFinishBtn) public TextView mOrderFinishBtn;
  @BindView(R.id.itemCheckGroupBuy) TextView mItemCheckGroupBuy;
  @BindView(R.id.itemGoGroupBuy) TextView mItemGoGroupBuy;
  @BindView(R.id.tvCS) public TextView mTvCS;
  @BindView(R.id.layoutOrderExpressCode) public LinearLayout mLayoutOrderExpressCode;
  @BindView(R.id.tvOrderExpressCode) public TextView mTvOrderExpressCode;

  /**
   * Shared with the product adapter by reference, so showOrder must clear and refill this same
   * list and then notify, not assign a new one.
   */
  private final List<Order.OrderProduct> mProducts = new ArrayList<>();
  /**
   * Shared with the image adapter in the same way; showRefund refills it in place.
   */
  private final List<String> mRefundImages = new ArrayList<>();
  /**
   * Read in onCreate for the title and later for the cancel prompt and the customer-service text.
   */
  protected String mKind = "订单";
  private String mOrderCode;
  /**
   * Null until the first detail request succeeds; each later success replaces it.
   */
  private Order mOrder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_detail);
    ButterKnife.bind(this);
    // The title is set once here, so a later change to mKind does not retitle the screen.
    setTitle(mKind + "详情");
    mOrderCode = getIntent().getStringExtra("orderCode");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(new BaseQuickAdapter<Order.OrderProduct, BaseViewHolder>(R.layout.item_money_row, mProducts) {
      @Override
      protected void convert(BaseViewHolder helper, Order.OrderProduct item) {
        // Builds the subtitle from properties, " ×" and amount; for example "Red" with amount 2
        // shows "Red ×2". The price goes in as cents.
        helper.setText(R.id.tvTitle, item.name)
            .setText(R.id.tvSubTitle, item.properties + " ×" + item.amount)
            .setText(R.id.tvMoney, ConvertUtil.centToCurrency(OrderDetailActivity.this, item.price));
      }
    });
    mImageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    mImageRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_image, mRefundImages) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {
        FrescoUtil.setImageSmall(helper.itemView.findViewById(R.id.ivImage), item);
      }
    });
    // mOrder.storeId is read when the button is tapped, so it uses whichever order was loaded
    // last.
    shopInTv.setOnClickListener(v -> startActivity(new Intent(this, CustomPageActivity.class).putExtra("pageId", mOrder.storeId)));
    // Registered before the first load and unregistered in onDestroy, so events are received for
    // the whole life of the screen, even while another screen is on top.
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
    // Ignores other events and orderChange events for other orders. A match triggers a full
    // refetch, not a local patch.
    if (message.getEvent() == Event.orderChange && mOrderCode.equals(message.getData())) loadOrder();
  }

  /**
   * Each success replaces mOrder and redraws every view through showOrder; there is no partial
   * update.
   */
  private void loadOrder() {
    APIManager.startRequest(OrderService.service().getOrderDetail(mOrderCode), new BaseRequestListener<Order>(this) {
      @Override
      public void onSuccess(Order result) {
        mOrder = result;
        showOrder();
      }
    });
  }

  /**
   * Hides the wrapping layout when the text is null or empty, but still sets the text on the inner
   * view.
   */
  private static void showText(View layout, TextView view, String text) {
    layout.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    view.setText(text);
  }

  /**
   * Uses GONE, not INVISIBLE, so hidden buttons and rows take no space. It is protected static so
   * subclasses can use it from their own showActions.
   */
  protected static void show(View view, boolean shown) {
    view.setVisibility(shown ? View.VISIBLE : View.GONE);
  }

  private void showOrder() {
    // All amounts below are in cents and are formatted by ConvertUtil.centToCurrency.
    Order.OrderMain main = mOrder.orderMain;
    mStatusTv.setText(main.orderStatusStr);
    mOrderCodeTv.setText("订单编号：" + main.orderCode);
    mContactsTv.setText(mOrder.address.name);
    mPhoneTv.setText(mOrder.address.phone);
    mAddressDetailTv.setText(mOrder.address.detail);
    mStoreNameTv.setText(mOrder.storeName);
    mProducts.clear();
    mProducts.addAll(mOrder.products);
    mRecyclerView.getAdapter().notifyDataSetChanged();
    showText(mBuyerRemarkLayout, mBuyerRemarkTv, main.buyerRemark);
    showText(mSellerRemarkLayout, mSellerRemarkTv, main.sellerRemark);
    mCreateDateTv.setText(main.createDate);
    mPayWayTv.setText(main.payWay);
    mProductTotalTv.setText(ConvertUtil.centToCurrency(this, main.productMoney));
    mFreightTv.setText(ConvertUtil.centToCurrency(this, main.freight));
    // A minus sign is put in front of the formatted value; for example, couponMoney 500 shows "-"
    // followed by centToCurrency's text for 500 cents.
    mCouponTv.setText("-" + ConvertUtil.centToCurrency(this, main.couponMoney));
    mPayMoneyTv.setText(ConvertUtil.centToCurrency(this, main.totalMoney));
    // The row stays hidden while the order has no express code; once shown, tapping the code opens
    // the express view.
    showText(mLayoutOrderExpressCode, mTvOrderExpressCode, main.expressCode);
    showRefund(mOrder.refund);
    showActions(main);
  }

  /**
   * Each button's visibility is recomputed from scratch on every load. Status 1 shows cancel and
   * pay. Status 2 shows refund money. Status 3 shows refund goods, view express and finish. Status
   * 4 shows view express only. Join-group needs a group code, groupStatus 0 and a status other
   * than 0. Check-group needs a group code and groupStatus 1. With no group code, or any other
   * groupStatus, both group buttons are hidden.
   */
  protected void showActions(Order.OrderMain main) {
    show(mCancelBtn, main.status == 1);
    show(mPayBtn, main.status == 1);
    show(mApplyRefundMoneyBtn, main.status == 2);
    show(mApplyRefundGoodsBtn, main.status == 3);
    show(mViewExpressBtn, main.status == 3 || main.status == 4);
    show(mOrderFinishBtn, main.status == 3);
    show(mItemGoGroupBuy, main.groupCode != null && main.groupStatus == 0 && main.status != 0);
    show(mItemCheckGroupBuy, main.groupCode != null && main.groupStatus == 1);
  }

  private void showRefund(Order.Refund refund) {
    show(mRefundLayout, refund != null);
    // A null refund hides the whole block and returns, so the refund views keep their old text
    // while they are hidden.
    if (refund == null) return;
    refundReasonValueTv.setText(refund.reason);
    refundApplyMoneyValueTv.setText(ConvertUtil.centToCurrency(this, refund.applyMoney));
    // The refunded-amount row appears only when refundMoney is above 0; a value of 0 or less hides
    // it, although its text is still set below.
    show(mRefundMoneyLayout, refund.refundMoney > 0);
    refundMoneyValueTv.setText(ConvertUtil.centToCurrency(this, refund.refundMoney));
    showText(refundRemarkLayout, refundRemarkValueTv, refund.remark);
    mRefundImages.clear();
    // A null image list leaves the strip empty instead of keeping the previous order's images.
    if (refund.images != null) mRefundImages.addAll(refund.images);
    mImageRecyclerView.getAdapter().notifyDataSetChanged();
    showText(refundExpressCompanyLayout, refundExpressCompanyValueTv, refund.expressCompany);
    showText(refundExpressCodeLayout, refundExpressCodeValueTv, refund.expressCode);
    // The return tips and the add-express button show only for refund type 2, which is what
    // applyRefundGoods sends, and only while expressCode is null. An empty but non-null code also
    // hides them.
    boolean goodsToSend = refund.type == 2 && refund.expressCode == null;
    show(mRefundGoodTipsTv, goodsToSend);
    show(mAddRefundGoodInfoBtn, goodsToSend);
  }

  @OnClick(R.id.itemCancelBtn)
  public void cancelOrder() {
    // The prompt text is built from mKind.
    OrderService.cancelOrder(this, mOrder, "取消" + mKind);
  }

  @OnClick(R.id.itemPayBtn)
  public void payOrder() {
    // Pays the total in cents for this order code. When the callback reports paid, payOrder is
    // sent through OrderService.change. Otherwise only an error toast appears and no request is
    // made.
    Payment.pay(this, mOrderCode, mOrder.orderMain.totalMoney, paid -> {
      if (paid) OrderService.change(OrderService.service().payOrder(mOrderCode), mOrderCode);
      else ToastUtil.error("支付未完成");
    });
  }

  @OnClick(R.id.itemApplyRefundMoneyBtn)
  void applyRefundMoney() {
    applyRefund(1);
  }

  @OnClick(R.id.itemApplyRefundGoodsBtn)
  void applyRefundGoods() {
    applyRefund(2);
  }

  /**
   * type is 1 from the refund-money button and 2 from the refund-goods button. The request is sent
   * only when a reason is picked in the dialog.
   */
  private void applyRefund(final int type) {
    new TextListDialog(this, "退款原因", REFUND_REASONS,
        reason -> OrderService.change(OrderService.service().applyRefund(mOrderCode, type, reason), mOrderCode)).show();
  }

  @OnClick(R.id.addRefundGoodExpressBtn)
  void addRefundGoodExpress() {
    // The form is inflated without a parent, and both fields are read when "submit" is pressed.
    // They are sent untrimmed, exactly as typed.
    final View form = getLayoutInflater().inflate(R.layout.dialog_refund_express, null);
    new AlertDialog.Builder(this)
        .setTitle("退货物流")
        .setView(form)
        .setPositiveButton("提交", (dialog, which) -> OrderService.change(OrderService.service().addRefundExpress(mOrderCode,
            ((EditText) form.findViewById(R.id.etExpressCompany)).getText().toString(),
            ((EditText) form.findViewById(R.id.etExpressCode)).getText().toString()), mOrderCode))
        .show();
  }

  /**
   * The bottom button and the express-code row both open the same express view for the loaded
   * order.
   */
  @OnClick({R.id.itemViewExpressBtn, R.id.tvOrderExpressCode})
  public void viewExpress() {
    OrderService.viewExpress(this, mOrder);
  }

  @OnClick(R.id.orderFinishBtn)
  public void finishOrder() {
    // There is no confirmation step; the finish request goes out as soon as the button is tapped.
    OrderService.change(OrderService.service().finishOrder(mOrderCode), mOrderCode);
  }

  /**
   * The join and check buttons both open the same screen with the order's group code; which one is
   * visible comes from showActions.
   */
  @OnClick({R.id.itemCheckGroupBuy, R.id.itemGoGroupBuy})
  void itemGoGroupBuy() {
    startActivity(new Intent(this, JoinGroupActivity.class).putExtra("groupCode", mOrder.orderMain.groupCode));
  }

  @OnClick(R.id.tvCS)
  public void onGoCS() {
    // The customer-service message is built from mKind and the order code.
    CSUtils.start(this, mKind + "详情：" + mOrderCode);
  }
}
