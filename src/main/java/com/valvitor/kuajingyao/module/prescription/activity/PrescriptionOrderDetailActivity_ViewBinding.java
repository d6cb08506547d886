/*
 * Binds the prescription order detail screen's views into the activity's fields and routes their
 * clicks to its order actions, using ButterKnife's Unbinder contract. The constructor looks up
 * every view by id in the given source view, assigns it to the target, and attaches click
 * listeners that call back into the target. unbind() reverses this: it clears the target's view
 * fields, detaches the listeners it attached, and then drops the target. The constructor must run
 * before unbind(), and unbind() may be called only once.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding, since every assignment
 * goes through fields declared on the activity.
 */
public class PrescriptionOrderDetailActivity_ViewBinding<T extends PrescriptionOrderDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind(); a null value is how unbind()
   * detects a second call.
   */
  protected T target;

  /**
   * Each clickable view is also stored here, so unbind() can remove its listener without reading
   * the target's fields, which are already null by then.
   */
  private View cancelBtnView;

  private View payBtnView;

  private View orderFinishBtnView;

  private View itemViewExpressBtnView;

  private View tvCSView;

  /**
   * A second trigger for viewExpress(), alongside the item-level express button.
   */
  private View tvOrderExpressCodeView;

  private View itemViewServiceBtnView;

  /**
   * Of the service views, this is one of three whose clicks all lead to onGoCS().
   */
  private View orderServiceBtnView;

  /**
   * Must run on the UI thread because it touches views and sets listeners. target is final so the
   * anonymous listeners below can capture it. A listener calls the same activity instance until
   * unbind() removes it.
   */
  @UiThread
  public PrescriptionOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the same found view can be both cast into a
    // field and given a listener.
    View view;
    // A required lookup: if the id is missing from source, it throws instead of leaving a null
    // field. The quoted text only names the field in that error message.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'mStatusTv'", TextView.class);
    target.mOrderCodeTv = Utils.findRequiredViewAsType(source, R.id.orderCodeTv, "field 'mOrderCodeTv'", TextView.class);
    target.mRefundLayout = Utils.findRequiredViewAsType(source, R.id.refundLayout, "field 'mRefundLayout'", LinearLayout.class);
    target.mRefundReasonLabelTv = Utils.findRequiredViewAsType(source, R.id.refundReasonLabelTv, "field 'mRefundReasonLabelTv'", TextView.class);
    target.refundReasonValueTv = Utils.findRequiredViewAsType(source, R.id.refundReasonValueTv, "field 'refundReasonValueTv'", TextView.class);
    target.refundApplyMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.refundApplyMoneyLabelTv, "field 'refundApplyMoneyLabelTv'", TextView.class);
    target.refundApplyMoneyValueTv = Utils.findRequiredViewAsType(source, R.id.refundApplyMoneyValueTv, "field 'refundApplyMoneyValueTv'", TextView.class);
    target.mRefundMoneyLayout = Utils.findRequiredViewAsType(source, R.id.refundMoneyLayout, "field 'mRefundMoneyLayout'", LinearLayout.class);
    target.refundMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.refundMoneyLabelTv, "field 'refundMoneyLabelTv'", TextView.class);
    target.refundMoneyValueTv = Utils.findRequiredViewAsType(source, R.id.refundMoneyValueTv, "field 'refundMoneyValueTv'", TextView.class);
    target.refundRemarkLayout = Utils.findRequiredViewAsType(source, R.id.refundRemarkLayout, "field 'refundRemarkLayout'", LinearLayout.class);
    target.refundRemarkLabelTv = Utils.findRequiredViewAsType(source, R.id.refundRemarkLabelTv, "field 'refundRemarkLabelTv'", TextView.class);
    target.refundRemarkValueTv = Utils.findRequiredViewAsType(source, R.id.refundRemarkValueTv, "field 'refundRemarkValueTv'", TextView.class);
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    target.refundExpressCompanyLayout = Utils.findRequiredViewAsType(source, R.id.refundExpressCompanyLayout, "field 'refundExpressCompanyLayout'", LinearLayout.class);
    target.refundExpressCompanyValueTv = Utils.findRequiredViewAsType(source, R.id.refundExpressCompanyValueTv, "field 'refundExpressCompanyValueTv'", TextView.class);
    target.refundExpressCodeLayout = Utils.findRequiredViewAsType(source, R.id.refundExpressCodeLayout, "field 'refundExpressCodeLayout'", LinearLayout.class);
    target.refundExpressCodeValueTv = Utils.findRequiredViewAsType(source, R.id.refundExpressCodeValueTv, "field 'refundExpressCodeValueTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'mPhoneTv'", TextView.class);
    target.mContactsTv = Utils.findRequiredViewAsType(source, R.id.contactsTv, "field 'mContactsTv'", TextView.class);
    target.mAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.addressDetailTv, "field 'mAddressDetailTv'", TextView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.storeNameTv, "field 'mStoreNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBuyerRemarkLayout = Utils.findRequiredViewAsType(source, R.id.buyerRemarkLayout, "field 'mBuyerRemarkLayout'", LinearLayout.class);
    target.mBuyerRemarkTv = Utils.findRequiredViewAsType(source, R.id.buyerRemarkTv, "field 'mBuyerRemarkTv'", TextView.class);
    target.mSellerRemarkLayout = Utils.findRequiredViewAsType(source, R.id.sellerRemarkLayout, "field 'mSellerRemarkLayout'", LinearLayout.class);
    target.mSellerRemarkTv = Utils.findRequiredViewAsType(source, R.id.sellerRemarkTv, "field 'mSellerRemarkTv'", TextView.class);
    target.mCreateDateTv = Utils.findRequiredViewAsType(source, R.id.createDateTv, "field 'mCreateDateTv'", TextView.class);
    target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.payWayTv, "field 'mPayWayTv'", TextView.class);
    target.mProductTotalTv = Utils.findRequiredViewAsType(source, R.id.productTotalTv, "field 'mProductTotalTv'", TextView.class);
    target.mFreightTv = Utils.findRequiredViewAsType(source, R.id.freightTv, "field 'mFreightTv'", TextView.class);
    target.shopInTv = Utils.findRequiredViewAsType(source, R.id.shopInTv, "field 'shopInTv'", TextView.class);
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'mPayMoneyTv'", TextView.class);
    target.mOrderBottomLayout = Utils.findRequiredViewAsType(source, R.id.orderBottomLayout, "field 'mOrderBottomLayout'", LinearLayout.class);
    // Clickable views are found first as plain Views and then cast. A view of the wrong type fails
    // in castView, and its message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.itemCancelBtn, "field 'mCancelBtn' and method 'cancelOrder'");
    target.mCancelBtn = Utils.castView(view, R.id.itemCancelBtn, "field 'mCancelBtn'", TextView.class);
    cancelBtnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // handling has been released on the main thread. This prevents a quick double tap from
    // cancelling or paying twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemPayBtn, "field 'mPayBtn' and method 'payOrder'");
    target.mPayBtn = Utils.castView(view, R.id.itemPayBtn, "field 'mPayBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderFinishBtn, "field 'mOrderFinishBtn' and method 'finishOrder'");
    target.mOrderFinishBtn = Utils.castView(view, R.id.orderFinishBtn, "field 'mOrderFinishBtn'", TextView.class);
    orderFinishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemViewExpressBtn, "field 'mItemViewExpressBtn' and method 'viewExpress'");
    target.mItemViewExpressBtn = Utils.castView(view, R.id.itemViewExpressBtn, "field 'mItemViewExpressBtn'", TextView.class);
    itemViewExpressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewExpress();
      }
    });
    // onGoCS() takes no argument, so the tvCS, item service and order service buttons cannot be
    // told apart inside it.
    view = Utils.findRequiredView(source, R.id.tvCS, "field 'mTvCS' and method 'onGoCS'");
    target.mTvCS = Utils.castView(view, R.id.tvCS, "field 'mTvCS'", TextView.class);
    tvCSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCS();
      }
    });
    target.mLayoutOrderExpressCode = Utils.findRequiredViewAsType(source, R.id.layoutOrderExpressCode, "field 'mLayoutOrderExpressCode'", LinearLayout.class);
    // The express code text and the express button both call viewExpress(), so changing that
    // method affects both entry points.
    view = Utils.findRequiredView(source, R.id.tvOrderExpressCode, "field 'mTvOrderExpressCode' and method 'viewExpress'");
    target.mTvOrderExpressCode = Utils.castView(view, R.id.tvOrderExpressCode, "field 'mTvOrderExpressCode'", TextView.class);
    tvOrderExpressCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewExpress();
      }
    });
    target.mPayMoneyLl = Utils.findRequiredViewAsType(source, R.id.payMoneyLl, "field 'mPayMoneyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.itemViewServiceBtn, "field 'mItemViewServiceBtn' and method 'onGoCS'");
    target.mItemViewServiceBtn = Utils.castView(view, R.id.itemViewServiceBtn, "field 'mItemViewServiceBtn'", TextView.class);
    itemViewServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCS();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderServiceBtn, "field 'mOrderServiceBtn' and method 'onGoCS'");
    target.mOrderServiceBtn = Utils.castView(view, R.id.orderServiceBtn, "field 'mOrderServiceBtn'", TextView.class);
    orderServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCS();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly rather than silently re-clearing. It would otherwise throw a
    // NullPointerException on the already nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field bound by the constructor lets the activity drop its view references once
    // its layout is gone. The field list here must match the constructor's.
    target.mStatusTv = null;
    target.mOrderCodeTv = null;
    target.mRefundLayout = null;
    target.mRefundReasonLabelTv = null;
    target.refundReasonValueTv = null;
    target.refundApplyMoneyLabelTv = null;
    target.refundApplyMoneyValueTv = null;
    target.mRefundMoneyLayout = null;
    target.refundMoneyLabelTv = null;
    target.refundMoneyValueTv = null;
    target.refundRemarkLayout = null;
    target.refundRemarkLabelTv = null;
    target.refundRemarkValueTv = null;
    target.mImageRecyclerView = null;
    target.refundExpressCompanyLayout = null;
    target.refundExpressCompanyValueTv = null;
    target.refundExpressCodeLayout = null;
    target.refundExpressCodeValueTv = null;
    target.mPhoneTv = null;
    target.mContactsTv = null;
    target.mAddressDetailTv = null;
    target.mStoreNameTv = null;
    target.mRecyclerView = null;
    target.mBuyerRemarkLayout = null;
    target.mBuyerRemarkTv = null;
    target.mSellerRemarkLayout = null;
    target.mSellerRemarkTv = null;
    target.mCreateDateTv = null;
    target.mPayWayTv = null;
    target.mProductTotalTv = null;
    target.mFreightTv = null;
    target.shopInTv = null;
    target.mPayMoneyTv = null;
    target.mOrderBottomLayout = null;
    target.mCancelBtn = null;
    target.mPayBtn = null;
    target.mOrderFinishBtn = null;
    target.mItemViewExpressBtn = null;
    target.mTvCS = null;
    target.mLayoutOrderExpressCode = null;
    target.mTvOrderExpressCode = null;
    target.mPayMoneyLl = null;
    target.mItemViewServiceBtn = null;
    target.mOrderServiceBtn = null;

    // Removing listeners breaks the chain from view to anonymous listener to captured target.
    // Without it, a retained view would keep the activity alive and could call it after unbind.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    orderFinishBtnView.setOnClickListener(null);
    orderFinishBtnView = null;
    itemViewExpressBtnView.setOnClickListener(null);
    itemViewExpressBtnView = null;
    tvCSView.setOnClickListener(null);
    tvCSView = null;
    tvOrderExpressCodeView.setOnClickListener(null);
    tvOrderExpressCodeView = null;
    itemViewServiceBtnView.setOnClickListener(null);
    itemViewServiceBtnView = null;
    orderServiceBtnView.setOnClickListener(null);
    orderServiceBtnView = null;

    // Cleared last, after every step that depends on the binding, so that a later unbind() call
    // hits the guard above.
    this.target = null;
  }
}
