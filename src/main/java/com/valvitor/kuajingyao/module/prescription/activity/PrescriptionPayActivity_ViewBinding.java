/*
 * Binds the prescription payment screen's views into the activity's fields and routes their clicks
 * to its order, address, name-input and ID-card handlers. The constructor finds each view by id in
 * the given source view, assigns it to the target, and attaches click listeners. unbind() clears
 * those fields and listeners and then drops the target, and it must be called only once.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class PrescriptionPayActivity_ViewBinding<T extends PrescriptionPayActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is stored here, including the two that have no field on the target, so
   * unbind() can detach every listener it attached.
   */
  private View confirmBtnView;

  private View layoutIdCardView;

  private View ivIdCardCleanView;

  private View tvCardSaveView;

  private View needInputNameLlView;

  private View addressLayoutView;

  private View ivIdCardEditView;

  /**
   * Must run on the UI thread. Any view id missing from source makes construction throw, so the
   * layout must contain all of them.
   */
  @UiThread
  public PrescriptionPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAddressInfoLayout = Utils.findRequiredViewAsType(source, R.id.addressInfoLayout, "field 'mAddressInfoLayout'", RelativeLayout.class);
    target.mSelectAddressTv = Utils.findRequiredViewAsType(source, R.id.selectAddressTv, "field 'mSelectAddressTv'", TextView.class);
    target.mContactsTv = Utils.findRequiredViewAsType(source, R.id.contactsTv, "field 'mContactsTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'mPhoneTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.addressDetailTv, "field 'mDetailTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'mRecyclerViewImg'", RecyclerView.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'mRemarkEt'", EditText.class);
    // Debounced, so a rapid double tap on confirm does not call addOrder() twice.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'addOrder'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrder();
      }
    });
    // The layout, clear, save and edit views all share onCardViewClicked(). Each passes the
    // clicked view p0, so the handler can branch on which view was tapped.
    view = Utils.findRequiredView(source, R.id.layoutIdCard, "field 'mLayoutIdCard' and method 'onCardViewClicked'");
    target.mLayoutIdCard = Utils.castView(view, R.id.layoutIdCard, "field 'mLayoutIdCard'", FrameLayout.class);
    layoutIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClicked(p0);
      }
    });
    // These ID-card views are bound as fields only, with no click handling.
    target.mLayoutIdCardRead = Utils.findRequiredViewAsType(source, R.id.layoutIdCardRead, "field 'mLayoutIdCardRead'", LinearLayout.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'mTvIdCard'", TextView.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'mEtIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivIdCardClean, "field 'mIvIdCardClean' and method 'onCardViewClicked'");
    target.mIvIdCardClean = Utils.castView(view, R.id.ivIdCardClean, "field 'mIvIdCardClean'", ImageView.class);
    ivIdCardCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCardSave, "field 'mTvCardSave' and method 'onCardViewClicked'");
    target.mTvCardSave = Utils.castView(view, R.id.tvCardSave, "field 'mTvCardSave'", TextView.class);
    tvCardSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClicked(p0);
      }
    });
    target.mPbIdCart = Utils.findRequiredViewAsType(source, R.id.pbIdCart, "field 'mPbIdCart'", ProgressBar.class);
    target.mLayoutIdCardEdit = Utils.findRequiredViewAsType(source, R.id.layoutIdCardEdit, "field 'mLayoutIdCardEdit'", LinearLayout.class);
    target.tvTipShopMoney = Utils.findRequiredViewAsType(source, R.id.tvTipShopMoney, "field 'tvTipShopMoney'", TextView.class);
    // intputName receives the clicked view, like the card handler.
    view = Utils.findRequiredView(source, R.id.need_input_name_ll, "field 'need_input_name_ll' and method 'intputName'");
    target.need_input_name_ll = Utils.castView(view, R.id.need_input_name_ll, "field 'need_input_name_ll'", LinearLayout.class);
    needInputNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intputName(p0);
      }
    });
    // Bound for its click only: the message mentions only the method, and no target field is
    // assigned. This stored reference is the only one this binding keeps for the address layout.
    view = Utils.findRequiredView(source, R.id.addressLayout, "method 'selectAddress'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    // Also click-only, routing to the shared card handler with p0 set to this view.
    view = Utils.findRequiredView(source, R.id.ivIdCardEdit, "method 'onCardViewClicked'");
    ivIdCardEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise fail on the already nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these releases the activity's hold on its views. The list must match the fields
    // assigned in the constructor.
    target.mAddressInfoLayout = null;
    target.mSelectAddressTv = null;
    target.mContactsTv = null;
    target.mPhoneTv = null;
    target.mDetailTv = null;
    target.mRecyclerView = null;
    target.mRecyclerViewImg = null;
    target.mRemarkEt = null;
    target.mConfirmBtn = null;
    target.mLayoutIdCard = null;
    target.mLayoutIdCardRead = null;
    target.mTvIdCard = null;
    target.mEtIdCard = null;
    target.mIvIdCardClean = null;
    target.mTvCardSave = null;
    target.mPbIdCart = null;
    target.mLayoutIdCardEdit = null;
    target.tvTipShopMoney = null;
    target.need_input_name_ll = null;

    // Detaching the listeners releases the target captured by each anonymous listener. This
    // includes the address and edit views, which have no target field.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    layoutIdCardView.setOnClickListener(null);
    layoutIdCardView = null;
    ivIdCardCleanView.setOnClickListener(null);
    ivIdCardCleanView = null;
    tvCardSaveView.setOnClickListener(null);
    tvCardSaveView = null;
    needInputNameLlView.setOnClickListener(null);
    needInputNameLlView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    ivIdCardEditView.setOnClickListener(null);
    ivIdCardEditView = null;

    // Done last, so that a repeated unbind() meets the guard above.
    this.target = null;
  }
}
