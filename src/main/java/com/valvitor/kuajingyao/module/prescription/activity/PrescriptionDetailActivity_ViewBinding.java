/*
 * Connects a PrescriptionDetailActivity's view fields and click handlers to the views of an
 * inflated layout, and later removes those connections. The constructor finds each view by
 * resource id under source, casts it to the field's declared type and stores it on the target. For
 * clickable views it also keeps its own reference and installs a listener that calls a target
 * method. unbind must come after construction and works only once: it nulls the target's view
 * fields, detaches every listener through the kept references, then drops the target, so a second
 * call throws IllegalStateException.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.component.TagTextView;

/**
 * The type parameter lets the binding also serve subclasses of the activity; because it assigns
 * the target's fields directly, those fields cannot be private.
 */
public class PrescriptionDetailActivity_ViewBinding<T extends PrescriptionDetailActivity> implements Unbinder {
  /**
   * The binding holds the target so unbind can clear its fields; a null value here means the
   * bindings have already been cleared.
   */
  protected T target;

  /**
   * Each of the twelve private View fields holds one clickable view, so unbind can still remove
   * that view's listener after the target's own fields have been nulled.
   */
  private View view2131820951;

  private View view2131821404;

  private View view2131821405;

  private View view2131821019;

  private View view2131821022;

  private View view2131821023;

  private View view2131821018;

  private View view2131821024;

  private View view2131821657;

  private View view2131821658;

  private View view2131821659;

  private View view2131821015;

  @UiThread
  public PrescriptionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; a view of a different class fails with
    // the same descriptive text.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layoutBanner, "field 'mLayoutBanner'", ConvenientBanner.class);
    View view;
    // Clickable views are fetched once as a plain View, cast for the target field, and the same
    // object is saved in a private field. The local variable is reused for each such view.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onBackClicked'");
    target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    view2131820951 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onBackClicked();
      }
    });
    target.mTvTagTitle = Utils.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'mTvTagTitle'", TagTextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    target.mProductAuthLayout = Utils.findRequiredViewAsType(source, R.id.productAuthLayout, "field 'mProductAuthLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addToCartBtn, "field 'mAddToCartBtn' and method 'onMAddToCartBtnClicked'");
    target.mAddToCartBtn = Utils.castView(view, R.id.addToCartBtn, "field 'mAddToCartBtn'", TextView.class);
    view2131821404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAddToCartBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNowBtn, "field 'mBuyNowBtn' and method 'onMBuyNowBtnClicked'");
    target.mBuyNowBtn = Utils.castView(view, R.id.buyNowBtn, "field 'mBuyNowBtn'", TextView.class);
    view2131821405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBuyNowBtnClicked();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutDragScroll = Utils.findRequiredViewAsType(source, R.id.layoutDragScroll, "field 'mLayoutDragScroll'", LinearLayout.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    // shareBtn and ivShare both call onViewClicked with the clicked view, so that one method can
    // tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.shareBtn, "field 'mShareBtn'", ImageView.class);
    view2131821019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.headerTitleTv, "field 'mHeaderTitleTv'", TextView.class);
    // ivBack2 is a second back control and calls the same onBackClicked handler as ivBack.
    view = Utils.findRequiredView(source, R.id.ivBack2, "field 'mIvBack2' and method 'onBackClicked'");
    target.mIvBack2 = Utils.castView(view, R.id.ivBack2, "field 'mIvBack2'", ImageView.class);
    view2131821022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.ivShare, "field 'mIvShare'", ImageView.class);
    view2131821023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvProductAuth1 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth1, "field 'mTvProductAuth1'", TextView.class);
    target.mTvProductAuth2 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth2, "field 'mTvProductAuth2'", TextView.class);
    target.mTvProductAuth3 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth3, "field 'mTvProductAuth3'", TextView.class);
    // qrCodeBtn and ivQrCode both route to onQrcodeClick, which receives the clicked view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.qrCodeBtn, "field 'mQrCodeBtn' and method 'onQrcodeClick'");
    target.mQrCodeBtn = Utils.castView(view, R.id.qrCodeBtn, "field 'mQrCodeBtn'", ImageView.class);
    view2131821018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrcodeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'mIvQrCode' and method 'onQrcodeClick'");
    target.mIvQrCode = Utils.castView(view, R.id.ivQrCode, "field 'mIvQrCode'", ImageView.class);
    view2131821024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrcodeClick(p0);
      }
    });
    // No type is given, so mBottomLine is bound as a plain View and no cast can fail.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'mBottomLine'");
    view = Utils.findRequiredView(source, R.id.serviceBtn, "field 'mServiceBtn' and method 'onMServiceBtnClicked'");
    target.mServiceBtn = Utils.castView(view, R.id.serviceBtn, "field 'mServiceBtn'", TextView.class);
    view2131821657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMServiceBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.favBtn, "field 'mFavBtn' and method 'onMFavBtnClicked'");
    target.mFavBtn = Utils.castView(view, R.id.favBtn, "field 'mFavBtn'", TextView.class);
    view2131821658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFavBtnClicked();
      }
    });
    // mCartBtn gets no listener; taps on the cart are handled by cartBtnLayout below, which
    // contains the button and its badge.
    target.mCartBtn = Utils.findRequiredViewAsType(source, R.id.cartBtn, "field 'mCartBtn'", TextView.class);
    // The field name mTvcartBtnBadge differs from its id cartBtnBadgeTv; both must be kept in step
    // with the activity and the layout.
    target.mTvcartBtnBadge = Utils.findRequiredViewAsType(source, R.id.cartBtnBadgeTv, "field 'mTvcartBtnBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cartBtnLayout, "field 'mCartBtnLayout' and method 'onMCartBtnClicked'");
    target.mCartBtnLayout = Utils.castView(view, R.id.cartBtnLayout, "field 'mCartBtnLayout'", FrameLayout.class);
    view2131821659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCartBtnClicked();
      }
    });
    // Tapping the SKU text calls showSkuSelectorDialog with the tapped view.
    view = Utils.findRequiredView(source, R.id.tvSkuInfo, "field 'mTvSkuInfo' and method 'showSkuSelectorDialog'");
    target.mTvSkuInfo = Utils.castView(view, R.id.tvSkuInfo, "field 'mTvSkuInfo'", TextView.class);
    view2131821015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSkuSelectorDialog(p0);
      }
    });
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'mIvCountry'", SimpleDraweeView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'mTvCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null, because the last line of this method sets it
    // so.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the target's references to the views, so the activity no longer
    // holds the layout after unbinding.
    target.mWebview = null;
    target.mLayoutBanner = null;
    target.mIvBack = null;
    target.mTvTagTitle = null;
    target.mTvDesc = null;
    target.mProductAuthLayout = null;
    target.mAddToCartBtn = null;
    target.mBuyNowBtn = null;
    target.mRefreshLayout = null;
    target.mLayoutDragScroll = null;
    target.mLayoutTitle = null;
    target.mShareBtn = null;
    target.mHeaderTitleTv = null;
    target.mIvBack2 = null;
    target.mIvShare = null;
    target.mTvProductAuth1 = null;
    target.mTvProductAuth2 = null;
    target.mTvProductAuth3 = null;
    target.mQrCodeBtn = null;
    target.mIvQrCode = null;
    target.mBottomLine = null;
    target.mServiceBtn = null;
    target.mFavBtn = null;
    target.mCartBtn = null;
    target.mTvcartBtnBadge = null;
    target.mCartBtnLayout = null;
    target.mTvSkuInfo = null;
    target.mIvCountry = null;
    target.mTvCountry = null;

    // Listeners are removed through the private fields because the target's matching fields are
    // already null. Each anonymous listener holds the target, so removing it drops the view's
    // reference back to the activity.
    view2131820951.setOnClickListener(null);
    view2131820951 = null;
    view2131821404.setOnClickListener(null);
    view2131821404 = null;
    view2131821405.setOnClickListener(null);
    view2131821405 = null;
    view2131821019.setOnClickListener(null);
    view2131821019 = null;
    view2131821022.setOnClickListener(null);
    view2131821022 = null;
    view2131821023.setOnClickListener(null);
    view2131821023 = null;
    view2131821018.setOnClickListener(null);
    view2131821018 = null;
    view2131821024.setOnClickListener(null);
    view2131821024 = null;
    view2131821657.setOnClickListener(null);
    view2131821657 = null;
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
    view2131821015.setOnClickListener(null);
    view2131821015 = null;

    // Setting the target to null last is what makes the guard at the top reject any later call.
    this.target = null;
  }
}
