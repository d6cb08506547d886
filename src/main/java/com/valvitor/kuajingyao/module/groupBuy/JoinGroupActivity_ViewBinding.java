/*
 * Connects a JoinGroupActivity to its inflated layout. The constructor looks up each required view
 * in source by resource id and casts it to the declared type. It stores each view in the matching
 * target field and attaches debounced click listeners that forward taps to the target's handler
 * methods. The five clickable views are also kept in private fields so unbind can detach their
 * listeners later. The constructor must run on the UI thread before the activity reads any bound
 * field. unbind must then be called once, because a second call throws once target has been
 * cleared.
 */
package com.valvitor.kuajingyao.module.groupBuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.component.CountDownGray;

public class JoinGroupActivity_ViewBinding<T extends JoinGroupActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes any later unbind
   * call fail.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the typed field on target is
   * cleared separately.
   */
  private View productAuthLayoutView;

  private View tvQrCodeView;

  private View layoutProductNameView;

  private View layoutRuleView;

  private View layoutQrCodeView;

  @UiThread
  public JoinGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error that quotes the description string if the id is
    // absent from source or the view has another type, so a layout mismatch shows up here rather
    // than as a later null field.
    target.mLayoutProduct = Utils.findRequiredViewAsType(source, R.id.layoutProduct, "field 'mLayoutProduct'", FrameLayout.class);
    View view;
    // A clickable view is found once as a plain View, cast for the field, and that same instance
    // gets the listener; the description names both the field and the method so a failed lookup
    // points at either.
    view = Utils.findRequiredView(source, R.id.productAuthLayout, "field 'mProductAuthLayout' and method 'onShowAuth'");
    target.mProductAuthLayout = Utils.castView(view, R.id.productAuthLayout, "field 'mProductAuthLayout'", LinearLayout.class);
    productAuthLayoutView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so a quick
    // double tap calls onShowAuth once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAuth();
      }
    });
    target.mLayoutAvatars = Utils.findRequiredViewAsType(source, R.id.layoutAvatars, "field 'mLayoutAvatars'", LinearLayout.class);
    target.mTvJoinGroup = Utils.findRequiredViewAsType(source, R.id.tvJoinGroup, "field 'mTvJoinGroup'", TextView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'mCountDownView'", CountDownGray.class);
    target.mLayoutGroupCountDown = Utils.findRequiredViewAsType(source, R.id.layoutGroupCountDown, "field 'mLayoutGroupCountDown'", LinearLayout.class);
    // The QR-code text is one of two views forwarding to onShowQrCode.
    view = Utils.findRequiredView(source, R.id.tvQrCode, "field 'mTvQrCode' and method 'onShowQrCode'");
    target.mTvQrCode = Utils.castView(view, R.id.tvQrCode, "field 'mTvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowQrCode();
      }
    });
    target.mTvTitleSucceed = Utils.findRequiredViewAsType(source, R.id.tvTitleSucceed, "field 'mTvTitleSucceed'", TextView.class);
    target.mTvTitleWait = Utils.findRequiredViewAsType(source, R.id.tvTitleWait, "field 'mTvTitleWait'", TextView.class);
    target.mLayoutTitleWait = Utils.findRequiredViewAsType(source, R.id.layoutTitleWait, "field 'mLayoutTitleWait'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutProductName, "field 'mLayoutProductName' and method 'onViewClicked'");
    target.mLayoutProductName = Utils.castView(view, R.id.layoutProductName, "field 'mLayoutProductName'", LinearLayout.class);
    layoutProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layoutProductInfo, "field 'mLayoutProductInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutRule, "field 'mLayoutRule' and method 'onShowRule'");
    target.mLayoutRule = Utils.castView(view, R.id.layoutRule, "field 'mLayoutRule'", LinearLayout.class);
    layoutRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRule();
      }
    });
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'mTvProductName'", TextView.class);
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layoutGroup, "field 'mLayoutGroup'", LinearLayout.class);
    target.mLayoutKaken = Utils.findRequiredViewAsType(source, R.id.layoutKaken, "field 'mLayoutKaken'", LinearLayout.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'mIvQrcode'", ImageView.class);
    // Second view bound to onShowQrCode; it gets its own listener instance and its own stored
    // reference, so a tap on either view runs the same handler.
    view = Utils.findRequiredView(source, R.id.layoutQrCode, "field 'mLayoutQrCode' and method 'onShowQrCode'");
    target.mLayoutQrCode = Utils.castView(view, R.id.layoutQrCode, "field 'mLayoutQrCode'", RelativeLayout.class);
    layoutQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowQrCode();
      }
    });
    target.mTvProductAuth1 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth1, "field 'mTvProductAuth1'", TextView.class);
    target.mTvProductAuth2 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth2, "field 'mTvProductAuth2'", TextView.class);
    target.mTvProductAuth3 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth3, "field 'mTvProductAuth3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clearing below work on one value.
    T target = this.target;
    // After a first unbind target is null, so this check makes a repeated call fail instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the bound views.
    target.mLayoutProduct = null;
    target.mProductAuthLayout = null;
    target.mLayoutAvatars = null;
    target.mTvJoinGroup = null;
    target.mCountDownView = null;
    target.mLayoutGroupCountDown = null;
    target.mTvQrCode = null;
    target.mTvTitleSucceed = null;
    target.mTvTitleWait = null;
    target.mLayoutTitleWait = null;
    target.mLayoutProductName = null;
    target.mLayoutProductInfo = null;
    target.mLayoutRule = null;
    target.mTvProductName = null;
    target.mLayoutGroup = null;
    target.mLayoutKaken = null;
    target.mIvQrcode = null;
    target.mLayoutQrCode = null;
    target.mTvProductAuth1 = null;
    target.mTvProductAuth2 = null;
    target.mTvProductAuth3 = null;

    // Each listener captures target, so removing them stops these views from calling back into the
    // activity after unbind.
    productAuthLayoutView.setOnClickListener(null);
    productAuthLayoutView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    layoutProductNameView.setOnClickListener(null);
    layoutProductNameView = null;
    layoutRuleView.setOnClickListener(null);
    layoutRuleView = null;
    layoutQrCodeView.setOnClickListener(null);
    layoutQrCodeView = null;

    // Cleared last; this is the value the check at the top of unbind tests.
    this.target = null;
  }
}
