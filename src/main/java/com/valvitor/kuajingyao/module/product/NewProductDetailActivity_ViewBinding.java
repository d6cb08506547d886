/*
 * Attaches the views of a product detail screen to fields of a NewProductDetailActivity and routes
 * taps on some of them to the activity's handler methods. The constructor walks the source view
 * tree once, in a fixed order. It stores each found view on the target and keeps its own reference
 * to every view that gets a click listener. unbind() undoes this: it nulls the target's view
 * fields, detaches each stored listener and then drops the target. The constructor must run before
 * unbind(), and unbind() works only once per binding.
 */
package com.valvitor.kuajingyao.module.product;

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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.store.StoreCard;
import com.valvitor.kuajingyao.shared.component.DragScrollDetailsLayout;
import com.valvitor.kuajingyao.shared.component.FlashSaleLabel;
import com.valvitor.kuajingyao.shared.component.ProductPresentsView;
import com.valvitor.kuajingyao.shared.component.TagTextView;

/**
 * Bound to any subclass of NewProductDetailActivity through T, so a subclass's binding can extend
 * this one and still reach every field set here; as an Unbinder it is the object the activity
 * keeps to release its views later.
 */
public class NewProductDetailActivity_ViewBinding<T extends com.valvitor.kuajingyao.module.product.NewProductDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; unbind() tests this field first, so a
   * null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each private View field below keeps one clickable view that has a listener, so unbind() can
   * detach that listener even after the activity's own field for the view has been nulled.
   */
  private View ivBackView;

  private View ivReceviceCouponView;

  private View productAuthLayoutView;

  private View tvSkuInfoView;

  private View serviceBtnView;

  private View favBtnView;

  private View addToCartBtnView;

  private View buyNowBtnView;

  private View shareBtnView;

  private View ivBack2View;

  private View ivShareView;

  /**
   * The listener for the cart button sits on this enclosing layout, not on the mCartBtn text view,
   * so taps anywhere in the layout, badge included, reach onMCartBtnClicked.
   */
  private View cartBtnLayoutView;

  private View tvCommentAllView;

  private View layoutVipInfoView;

  private View qrCodeBtnView;

  private View ivQrCodeView;

  private View layoutNoGroupView;

  private View layoutStartGroupView;

  private View ivTipDialogView;

  /**
   * This is the only clickable view with no matching field on the activity; this field is
   * therefore the only reference unbind() has for clearing its listener.
   */
  private View viewStoreProductBtnView;

  /**
   * Must run on the UI thread because it reads views and sets listeners. Any id missing from
   * source, or a view of the wrong class, makes the Butter Knife lookup throw, and the quoted
   * description names the field or method in that error. Binding then stops part way, with earlier
   * fields already set.
   */
  @UiThread
  public NewProductDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it first holds the untyped lookup result, which then gets
    // both the typed cast and the listener.
    View view;
    // Plain lookups with no listener resolve and cast in one call; the Class argument sets the
    // checked cast, so a layout change that swaps the widget class fails here rather than at first
    // use.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layoutBanner, "field 'mLayoutBanner'", ConvenientBanner.class);
    // Clickable views take two steps: find the untyped view, then cast it for the activity's
    // field. That leaves the plain View reference to store below and to give a listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onBackClicked'");
    target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still awaiting re-enable on the main thread. That pending state is shared by all
    // such listeners, so two buttons tapped at once trigger only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the constructor's final target parameter, which keeps
        // the activity reachable from this view until unbind() removes the listener.
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReceviceCoupon, "field 'mIvReceviceCoupon' and method 'onReceviceCoupon'");
    target.mIvReceviceCoupon = Utils.castView(view, R.id.ivReceviceCoupon, "field 'mIvReceviceCoupon'", ImageView.class);
    ivReceviceCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReceviceCoupon();
      }
    });
    target.mTvTagTitle = Utils.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'mTvTagTitle'", TagTextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    target.mTvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tvRetailPrice, "field 'mTvRetailPrice'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'mTvMarketPrice'", TextView.class);
    target.mLayoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'mLayoutPrice'", LinearLayout.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'mTvSales'", TextView.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tvExpress, "field 'mTvExpress'", TextView.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'mTvRegion'", TextView.class);
    // The whole layout, not one child text view, is the tap target for showProductAuth, so the
    // three mTvProductAuth text views bound later need no listeners of their own.
    view = Utils.findRequiredView(source, R.id.productAuthLayout, "field 'mProductAuthLayout' and method 'showProductAuth'");
    target.mProductAuthLayout = Utils.castView(view, R.id.productAuthLayout, "field 'mProductAuthLayout'", LinearLayout.class);
    productAuthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showProductAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuInfo, "field 'mTvSkuInfo' and method 'showSkuSelectorDialog'");
    target.mTvSkuInfo = Utils.castView(view, R.id.tvSkuInfo, "field 'mTvSkuInfo'", TextView.class);
    tvSkuInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike most handlers here, this one gets the tapped view, so showSkuSelectorDialog can
        // use it, for example as an anchor or to read its id.
        target.showSkuSelectorDialog(clickedView);
      }
    });
    target.mStoreCard = Utils.findRequiredViewAsType(source, R.id.storeCard, "field 'mStoreCard'", StoreCard.class);
    view = Utils.findRequiredView(source, R.id.serviceBtn, "field 'mServiceBtn' and method 'onMServiceBtnClicked'");
    target.mServiceBtn = Utils.castView(view, R.id.serviceBtn, "field 'mServiceBtn'", TextView.class);
    serviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMServiceBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.favBtn, "field 'mFavBtn' and method 'onMFavBtnClicked'");
    target.mFavBtn = Utils.castView(view, R.id.favBtn, "field 'mFavBtn'", TextView.class);
    favBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMFavBtnClicked();
      }
    });
    // Bound for display only; its clicks go through cartBtnLayout, set up further down.
    target.mCartBtn = Utils.findRequiredViewAsType(source, R.id.cartBtn, "field 'mCartBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addToCartBtn, "field 'mAddToCartBtn' and method 'onMAddToCartBtnClicked'");
    target.mAddToCartBtn = Utils.castView(view, R.id.addToCartBtn, "field 'mAddToCartBtn'", TextView.class);
    addToCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMAddToCartBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNowBtn, "field 'mBuyNowBtn' and method 'onMBuyNowBtnClicked'");
    target.mBuyNowBtn = Utils.castView(view, R.id.buyNowBtn, "field 'mBuyNowBtn'", TextView.class);
    buyNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMBuyNowBtnClicked();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFlashSaleLabel = Utils.findRequiredViewAsType(source, R.id.flashSaleLabel, "field 'mFlashSaleLabel'", FlashSaleLabel.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'mBottomLine'");
    // The layout id cartBtnBadgeTv and the field name mTvcartBtnBadge differ, so renaming the id
    // in the layout means editing this lookup, not searching by field name.
    target.mTvcartBtnBadge = Utils.findRequiredViewAsType(source, R.id.cartBtnBadgeTv, "field 'mTvcartBtnBadge'", TextView.class);
    target.mLayoutDragScroll = Utils.findRequiredViewAsType(source, R.id.layoutDragScroll, "field 'mLayoutDragScroll'", DragScrollDetailsLayout.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    // onViewClicked(View) is shared with ivShare below; the handler can tell the two apart only
    // through clickedView, so that argument must stay.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.shareBtn, "field 'mShareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'mIvCountry'", SimpleDraweeView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'mTvCountry'", TextView.class);
    target.mHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.headerTitleTv, "field 'mHeaderTitleTv'", TextView.class);
    // This second back arrow in the header calls the same onBackClicked as ivBack, so both arrows
    // behave alike.
    view = Utils.findRequiredView(source, R.id.ivBack2, "field 'mIvBack2' and method 'onBackClicked'");
    target.mIvBack2 = Utils.castView(view, R.id.ivBack2, "field 'mIvBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    // Second sender to onViewClicked(View); see shareBtn above.
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.ivShare, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to FrameLayout to match the activity's field type; this view is also the one whose
    // listener unbind() clears for the cart.
    view = Utils.findRequiredView(source, R.id.cartBtnLayout, "field 'mCartBtnLayout' and method 'onMCartBtnClicked'");
    target.mCartBtnLayout = Utils.castView(view, R.id.cartBtnLayout, "field 'mCartBtnLayout'", FrameLayout.class);
    cartBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMCartBtnClicked();
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'mTvCoupon'", TextView.class);
    target.mLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'mLayoutCoupon'", LinearLayout.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tvCommentName, "field 'mTvCommentName'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'mTvCommentContent'", TextView.class);
    target.mTvCommentProperties = Utils.findRequiredViewAsType(source, R.id.tvCommentProperties, "field 'mTvCommentProperties'", TextView.class);
    target.mLayoutCommentNineImages = Utils.findRequiredViewAsType(source, R.id.layoutCommentNineImages, "field 'mLayoutCommentNineImages'", BGANinePhotoLayout.class);
    target.mLayoutComent = Utils.findRequiredViewAsType(source, R.id.layoutComent, "field 'mLayoutComent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCommentAll, "field 'mTvCommentAll' and method 'onCommentAll'");
    target.mTvCommentAll = Utils.castView(view, R.id.tvCommentAll, "field 'mTvCommentAll'", TextView.class);
    tvCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommentAll();
      }
    });
    target.mTvProductAuth1 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth1, "field 'mTvProductAuth1'", TextView.class);
    target.mTvProductAuth2 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth2, "field 'mTvProductAuth2'", TextView.class);
    target.mTvProductAuth3 = Utils.findRequiredViewAsType(source, R.id.tvProductAuth3, "field 'mTvProductAuth3'", TextView.class);
    target.mTvVipTag1 = Utils.findRequiredViewAsType(source, R.id.tvVipTag1, "field 'mTvVipTag1'", TextView.class);
    target.mTvVipPrice1 = Utils.findRequiredViewAsType(source, R.id.tvVipPrice1, "field 'mTvVipPrice1'", TextView.class);
    target.mTvVipTag2 = Utils.findRequiredViewAsType(source, R.id.tvVipTag2, "field 'mTvVipTag2'", TextView.class);
    target.mTvVipPrice2 = Utils.findRequiredViewAsType(source, R.id.tvVipPrice2, "field 'mTvVipPrice2'", TextView.class);
    target.mTvVipTag3 = Utils.findRequiredViewAsType(source, R.id.tvVipTag3, "field 'mTvVipTag3'", TextView.class);
    target.mTvVipPrice3 = Utils.findRequiredViewAsType(source, R.id.tvVipPrice3, "field 'mTvVipPrice3'", TextView.class);
    target.mTvVipTag4 = Utils.findRequiredViewAsType(source, R.id.tvVipTag4, "field 'mTvVipTag4'", TextView.class);
    target.mTvVipPrice4 = Utils.findRequiredViewAsType(source, R.id.tvVipPrice4, "field 'mTvVipPrice4'", TextView.class);
    // Also named onViewClicked, but the call below takes no argument, so the activity needs a
    // separate no-argument overload; removing either overload breaks one of these call sites.
    view = Utils.findRequiredView(source, R.id.layoutVipInfo, "field 'mLayoutVipInfo' and method 'onViewClicked'");
    target.mLayoutVipInfo = Utils.castView(view, R.id.layoutVipInfo, "field 'mLayoutVipInfo'", RelativeLayout.class);
    layoutVipInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTvBottomGreyText = Utils.findRequiredViewAsType(source, R.id.tvBottomGreyText, "field 'mTvBottomGreyText'", TextView.class);
    // This button and ivQrCode below both call onQrcodeClick with the tapped view, which lets the
    // handler tell which one was used.
    view = Utils.findRequiredView(source, R.id.qrCodeBtn, "field 'mQrCodeBtn' and method 'onQrcodeClick'");
    target.mQrCodeBtn = Utils.castView(view, R.id.qrCodeBtn, "field 'mQrCodeBtn'", ImageView.class);
    qrCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQrcodeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'mIvQrCode' and method 'onQrcodeClick'");
    target.mIvQrCode = Utils.castView(view, R.id.ivQrCode, "field 'mIvQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQrcodeClick(clickedView);
      }
    });
    target.mTvGroupReturnPrice = Utils.findRequiredViewAsType(source, R.id.tvGroupReturnPrice, "field 'mTvGroupReturnPrice'", TextView.class);
    target.mLayoutGroupReturn = Utils.findRequiredViewAsType(source, R.id.layoutGroupReturn, "field 'mLayoutGroupReturn'", LinearLayout.class);
    target.mTvNoGroupPrice = Utils.findRequiredViewAsType(source, R.id.tvNoGroupPrice, "field 'mTvNoGroupPrice'", TextView.class);
    target.mTvGroupNo = Utils.findRequiredViewAsType(source, R.id.tvGroupNo, "field 'mTvGroupNo'", TextView.class);
    // Tapping the no-group layout runs the same handler as addToCartBtn, so a change to
    // onMAddToCartBtnClicked affects both entry points.
    view = Utils.findRequiredView(source, R.id.layoutNoGroup, "field 'mLayoutNoGroup' and method 'onMAddToCartBtnClicked'");
    target.mLayoutNoGroup = Utils.castView(view, R.id.layoutNoGroup, "field 'mLayoutNoGroup'", LinearLayout.class);
    layoutNoGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMAddToCartBtnClicked();
      }
    });
    target.mTvStartGroupPrice = Utils.findRequiredViewAsType(source, R.id.tvStartGroupPrice, "field 'mTvStartGroupPrice'", TextView.class);
    // Start-group taps have a handler of their own, while the no-group option above reuses the
    // add-to-cart handler.
    view = Utils.findRequiredView(source, R.id.layoutStartGroup, "field 'mLayoutStartGroup' and method 'onMLayoutStartGroupClicked'");
    target.mLayoutStartGroup = Utils.castView(view, R.id.layoutStartGroup, "field 'mLayoutStartGroup'", LinearLayout.class);
    layoutStartGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMLayoutStartGroupClicked();
      }
    });
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layoutGroup, "field 'mLayoutGroup'", LinearLayout.class);
    target.mProductPresentsView = Utils.findRequiredViewAsType(source, R.id.productPresentsView, "field 'mProductPresentsView'", ProductPresentsView.class);
    // The snake_case fields are bound the same way as the others; each id matches its field name
    // exactly.
    target.show_total_city_ll = Utils.findRequiredViewAsType(source, R.id.show_total_city_ll, "field 'show_total_city_ll'", LinearLayout.class);
    target.ll_kjg_show = Utils.findRequiredViewAsType(source, R.id.ll_kjg_show, "field 'll_kjg_show'", LinearLayout.class);
    target.tv_more_money = Utils.findRequiredViewAsType(source, R.id.tv_more_money, "field 'tv_more_money'", TextView.class);
    target.tv_now_city = Utils.findRequiredViewAsType(source, R.id.tv_now_city, "field 'tv_now_city'", TextView.class);
    target.tv_shop_start_city = Utils.findRequiredViewAsType(source, R.id.tv_shop_start_city, "field 'tv_shop_start_city'", TextView.class);
    // The id uses snake_case while the field is mIvTipDialog; the description string gives the
    // field name, which is what shows up in a lookup error.
    view = Utils.findRequiredView(source, R.id.iv_tip_dialog, "field 'mIvTipDialog' and method 'onTipDialog'");
    target.mIvTipDialog = Utils.castView(view, R.id.iv_tip_dialog, "field 'mIvTipDialog'", ImageView.class);
    ivTipDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTipDialog();
      }
    });
    // Bound without a type argument because the fields are plain View; any widget class in the
    // layout is accepted here.
    target.mViewExpressLineLeft = Utils.findRequiredView(source, R.id.viewExpressLineLeft, "field 'mViewExpressLineLeft'");
    target.mViewExpressLineRight = Utils.findRequiredView(source, R.id.viewExpressLineRight, "field 'mViewExpressLineRight'");
    target.mLayoutExpressLine = Utils.findRequiredViewAsType(source, R.id.layoutExpressLine, "field 'mLayoutExpressLine'", LinearLayout.class);
    // The description names only the method because no field receives this view; a missing id
    // still throws, with onStoreClicked in the message.
    view = Utils.findRequiredView(source, R.id.viewStoreProductBtn, "method 'onStoreClicked'");
    viewStoreProductBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStoreClicked();
      }
    });
  }

  /**
   * Subclass bindings that override unbind() must call super, or the fields and listeners set in
   * this class stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must make sure unbind() runs once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields first lets the view tree be freed even if the activity
    // object lives on, and makes any later use of these fields fail with a null reference, not act
    // on a detached view.
    target.mWebview = null;
    target.mLayoutBanner = null;
    target.mIvBack = null;
    target.mIvReceviceCoupon = null;
    target.mTvTagTitle = null;
    target.mTvDesc = null;
    target.mTvRetailPrice = null;
    target.mTvMarketPrice = null;
    target.mLayoutPrice = null;
    target.mTvSales = null;
    target.mTvExpress = null;
    target.mTvRegion = null;
    target.mProductAuthLayout = null;
    target.mTvSkuInfo = null;
    target.mStoreCard = null;
    target.mServiceBtn = null;
    target.mFavBtn = null;
    target.mCartBtn = null;
    target.mAddToCartBtn = null;
    target.mBuyNowBtn = null;
    target.mRefreshLayout = null;
    target.mFlashSaleLabel = null;
    target.mBottomLine = null;
    target.mTvcartBtnBadge = null;
    target.mLayoutDragScroll = null;
    target.mLayoutTitle = null;
    target.mShareBtn = null;
    target.mIvCountry = null;
    target.mTvCountry = null;
    target.mHeaderTitleTv = null;
    target.mIvBack2 = null;
    target.mIvShare = null;
    target.mCartBtnLayout = null;
    target.mTvCoupon = null;
    target.mLayoutCoupon = null;
    target.mTvCommentCount = null;
    target.mTvCommentName = null;
    target.mTvCommentContent = null;
    target.mTvCommentProperties = null;
    target.mLayoutCommentNineImages = null;
    target.mLayoutComent = null;
    target.mTvCommentAll = null;
    target.mTvProductAuth1 = null;
    target.mTvProductAuth2 = null;
    target.mTvProductAuth3 = null;
    target.mTvVipTag1 = null;
    target.mTvVipPrice1 = null;
    target.mTvVipTag2 = null;
    target.mTvVipPrice2 = null;
    target.mTvVipTag3 = null;
    target.mTvVipPrice3 = null;
    target.mTvVipTag4 = null;
    target.mTvVipPrice4 = null;
    target.mLayoutVipInfo = null;
    target.mTvBottomGreyText = null;
    target.mQrCodeBtn = null;
    target.mIvQrCode = null;
    target.mTvGroupReturnPrice = null;
    target.mLayoutGroupReturn = null;
    target.mTvNoGroupPrice = null;
    target.mTvGroupNo = null;
    target.mLayoutNoGroup = null;
    target.mTvStartGroupPrice = null;
    target.mLayoutStartGroup = null;
    target.mLayoutGroup = null;
    target.mProductPresentsView = null;
    target.show_total_city_ll = null;
    target.ll_kjg_show = null;
    target.tv_more_money = null;
    target.tv_now_city = null;
    target.tv_shop_start_city = null;
    target.mIvTipDialog = null;
    target.mViewExpressLineLeft = null;
    target.mViewExpressLineRight = null;
    target.mLayoutExpressLine = null;

    // Each listener captured the target, so it is removed before the stored reference is dropped.
    // Otherwise the views would keep the activity reachable, and a late click could call a handler
    // on an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReceviceCouponView.setOnClickListener(null);
    ivReceviceCouponView = null;
    productAuthLayoutView.setOnClickListener(null);
    productAuthLayoutView = null;
    tvSkuInfoView.setOnClickListener(null);
    tvSkuInfoView = null;
    serviceBtnView.setOnClickListener(null);
    serviceBtnView = null;
    favBtnView.setOnClickListener(null);
    favBtnView = null;
    addToCartBtnView.setOnClickListener(null);
    addToCartBtnView = null;
    buyNowBtnView.setOnClickListener(null);
    buyNowBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    cartBtnLayoutView.setOnClickListener(null);
    cartBtnLayoutView = null;
    tvCommentAllView.setOnClickListener(null);
    tvCommentAllView = null;
    layoutVipInfoView.setOnClickListener(null);
    layoutVipInfoView = null;
    qrCodeBtnView.setOnClickListener(null);
    qrCodeBtnView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    layoutNoGroupView.setOnClickListener(null);
    layoutNoGroupView = null;
    layoutStartGroupView.setOnClickListener(null);
    layoutStartGroupView = null;
    ivTipDialogView.setOnClickListener(null);
    ivTipDialogView = null;
    // Last of the twenty listener clearings; each View field declared above has one set-null and
    // one clear here, so adding a clickable view needs edits in the field list, the constructor
    // and this block.
    viewStoreProductBtnView.setOnClickListener(null);
    viewStoreProductBtnView = null;

    // Cleared last, after all other work, so that if an earlier step throws, target is still set;
    // this null is what makes a later unbind() throw.
    this.target = null;
  }
}
