/*
 * Shows the detail page for one SKU, chosen by the "skuId" intent extra, and lets the user
 * favourite, share, add to cart, buy, join or start a group, and browse their view history.
 * onCreate binds views, registers with EventBus, reads the id, creates the services and sets up
 * the views. onResume calls initData, which fetches the SKU; its result then triggers parallel
 * requests for the product detail, the first comment and the coupon. mSkuInfo and mProduct arrive
 * at different times, so the renderers and click handlers check them for null. The SKU selector
 * listener swaps in a new SKU and re-renders, and EventBus events update the cart badge or pass
 * data to the group dialog.
 */
package com.valvitor.kuajingyao.module.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.location.LocationHelper;
import com.valvitor.kuajingyao.module.cart.CartActivity;
import com.valvitor.kuajingyao.module.groupBuy.JoinGroupView;
import com.valvitor.kuajingyao.module.groupBuy.MsgGroupDialog;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.module.page.ShopkeeperActivity;
import com.valvitor.kuajingyao.module.store.StoreCard;
import com.valvitor.kuajingyao.module.user.NewLoginActivity;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseObserver;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Coupon;
import com.valvitor.kuajingyao.shared.bean.Presents;
import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.ProductComment;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.bean.ViewHistory;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.CountDown;
import com.valvitor.kuajingyao.shared.component.CouponBottomDialog;
import com.valvitor.kuajingyao.shared.component.DragScrollDetailsLayout;
import com.valvitor.kuajingyao.shared.component.FlashSaleLabel;
import com.valvitor.kuajingyao.shared.component.ProDetailTipDialog;
import com.valvitor.kuajingyao.shared.component.ProductPresentsView;
import com.valvitor.kuajingyao.shared.component.ProductVerifyDialog;
import com.valvitor.kuajingyao.shared.component.SkuSelectorDialog;
import com.valvitor.kuajingyao.shared.component.TagTextView;
import com.valvitor.kuajingyao.shared.component.zuji.ZujiDialog;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.CartManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.ProductService;
import com.valvitor.kuajingyao.shared.service.contract.ICollectService;
import com.valvitor.kuajingyao.shared.service.contract.ICouponService;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.CSUtils;
import com.valvitor.kuajingyao.shared.util.CarouselUtil;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.SessionUtil;
import com.valvitor.kuajingyao.shared.util.ShareUtils;
import com.valvitor.kuajingyao.shared.util.TextViewUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;
import com.valvitor.kuajingyao.shared.util.UiUtils;
import com.valvitor.kuajingyao.shared.util.WebViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */

public class NewProductDetailActivity extends BaseActivity {
  @BindView(R.id.serviceBtn)
  TextView mServiceBtn;
  @BindView(R.id.favBtn)
  TextView mFavBtn;
  @BindView(R.id.cartBtn)
  TextView mCartBtn;
  /**
   * Badge over the cart button; getMsg fills it from cartAmountUpdate events, capped at "99+", and
   * hides it at zero.
   */
  @BindView(R.id.cartBtnBadgeTv)
  TextView mTvcartBtnBadge;
  @BindView(R.id.addToCartBtn)
  TextView mAddToCartBtn;
  @BindView(R.id.buyNowBtn)
  TextView mBuyNowBtn;

  @BindView(R.id.cartBtnLayout)
  FrameLayout mCartBtnLayout;
  @BindView(R.id.layoutBanner)
  ConvenientBanner mLayoutBanner;
  /**
   * Countdown label for flash sales; its isSale() and getStatusStr() decide the bottom bar in
   * getBottomGreyText, and its finish callback redraws that bar.
   */
  @BindView(R.id.flashSaleLabel)
  FlashSaleLabel mFlashSaleLabel;

  @BindView(R.id.layoutPrice)
  LinearLayout mLayoutPrice;
  @BindView(R.id.tvRetailPrice)
  TextView mTvRetailPrice;
  @BindView(R.id.tvMarketPrice)
  TextView mTvMarketPrice;

  @BindView(R.id.tvVipPrice1)
  TextView mTvVipPrice1;
  @BindView(R.id.tvVipPrice2)
  TextView mTvVipPrice2;
  @BindView(R.id.tvVipPrice3)
  TextView mTvVipPrice3;
  @BindView(R.id.tvVipPrice4)
  TextView mTvVipPrice4;

  @BindView(R.id.tvVipTag1)
  TextView mTvVipTag1;
  @BindView(R.id.tvVipTag2)
  TextView mTvVipTag2;
  @BindView(R.id.tvVipTag3)
  TextView mTvVipTag3;
  @BindView(R.id.tvVipTag4)
  TextView mTvVipTag4;

  /**
   * Member-price block; setSkuViews shows it only for qualifying SKUs and setGroupView always
   * hides it.
   */
  @BindView(R.id.layoutVipInfo)
  RelativeLayout mLayoutVipInfo;

  @BindView(R.id.tv_more_money)
  TextView tv_more_money;

  @BindView(R.id.tvTagTitle)
  TagTextView mTvTagTitle;
  @BindView(R.id.tvSales)
  TextView mTvSales;
  @BindView(R.id.tvDesc)
  TextView mTvDesc;

  @BindView(R.id.tvSkuInfo)
  TextView mTvSkuInfo;
  @BindView(R.id.shareBtn)
  ImageView mShareBtn;

  /**
   * Two-part scroll container; the state it reports switches between floating buttons and the
   * title bar in initScrollView.
   */
  @BindView(R.id.layoutDragScroll)
  DragScrollDetailsLayout mLayoutDragScroll;

  @BindView(R.id.productAuthLayout)
  LinearLayout mProductAuthLayout;
  @BindView(R.id.tvProductAuth1)
  TextView mTvProductAuth1;
  @BindView(R.id.tvProductAuth2)
  TextView mTvProductAuth2;
  @BindView(R.id.tvProductAuth3)
  TextView mTvProductAuth3;

  /**
   * Renders the product's HTML content after WebViewUtil.configWebView has run in initView.
   */
  @BindView(R.id.webview)
  WebView mWebview;
  @BindView(R.id.headerTitleTv)
  TextView mHeaderTitleTv;
  @BindView(R.id.ivCountry)
  SimpleDraweeView mIvCountry;
  @BindView(R.id.tvCountry) TextView mTvCountry;

  @BindView(R.id.tvRegion)
  TextView mTvRegion;
  @BindView(R.id.tvExpress)
  TextView mTvExpress;
  @BindView(R.id.layoutTitle)
  RelativeLayout mLayoutTitle;

  @BindView(R.id.ivShare)
  ImageView mIvShare;
  @BindView(R.id.ivBack)
  ImageView mIvBack;
  @BindView(R.id.layoutStartGroup)
  LinearLayout mLayoutStartGroup;
  @BindView(R.id.layoutNoGroup)
  LinearLayout mLayoutNoGroup;
  @BindView(R.id.tvNoGroupPrice)
  TextView mTvNoGroupPrice;
  @BindView(R.id.tvStartGroupPrice)
  TextView mTvStartGroupPrice;
  /**
   * The start-group, buy-alone and group-list views are only filled for products whose extType is
   * 1.
   */
  @BindView(R.id.tvGroupNo)
  TextView mTvGroupNo;
  @BindView(R.id.layoutGroup)
  LinearLayout mLayoutGroup;

  @BindView(R.id.ivQrCode)
  ImageView mIvQrCode;
  @BindView(R.id.qrCodeBtn)
  ImageView mQrCodeBtn;

  @BindView(R.id.iv_tip_dialog)
  ImageView mIvTipDialog;

  @BindView(R.id.layoutCommentNineImages)
  BGANinePhotoLayout mLayoutCommentNineImages;
  @BindView(R.id.layoutComent)
  LinearLayout mLayoutComent;
  @BindView(R.id.tvCommentCount)
  TextView mTvCommentCount;
  @BindView(R.id.tvCommentName)
  TextView mTvCommentName;
  @BindView(R.id.tvCommentContent)
  TextView mTvCommentContent;
  @BindView(R.id.tvCommentProperties)
  TextView mTvCommentProperties;
  @BindView(R.id.tvCommentAll)
  TextView mTvCommentAll;

  @BindView(R.id.bottomLine)
  View mBottomLine;
  @BindView(R.id.tvBottomGreyText)
  TextView mTvBottomGreyText;

  @BindView(R.id.ll_kjg_show)
  LinearLayout ll_kjg_show;

  @BindView(R.id.couponLayout)
  LinearLayout mLayoutCoupon;
  @BindView(R.id.tvCoupon)
  TextView mTvCoupon;
  @BindView(R.id.ivReceviceCoupon)
  ImageView mIvReceviceCoupon;

  @BindView(R.id.productPresentsView)
  ProductPresentsView mProductPresentsView;

  @BindView(R.id.storeCard)
  StoreCard mStoreCard;

  @BindView(R.id.ivBack2)
  ImageView mIvBack2;
  /**
   * Pull-down gesture here does not reload the page; initPrtView uses it to open the view-history
   * dialog.
   */
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.layoutGroupReturn)
  LinearLayout mLayoutGroupReturn;
  @BindView(R.id.tvGroupReturnPrice)
  TextView mTvGroupReturnPrice;
  @BindView(R.id.layoutExpressLine)
  LinearLayout mLayoutExpressLine;
  @BindView(R.id.show_total_city_ll)
  LinearLayout show_total_city_ll;
  @BindView(R.id.tv_shop_start_city)
  TextView tv_shop_start_city;
  @BindView(R.id.tv_now_city)
  TextView tv_now_city;

  @BindView(R.id.viewExpressLineLeft)
  View mViewExpressLineLeft;
  @BindView(R.id.viewExpressLineRight)
  View mViewExpressLineRight;

  /**
   * Created in getIntentData, which runs before any request, so every request method can use it.
   */
  private IProductService mProductService;
  /**
   * Current SKU; first set by getProductData and replaced whenever the selector dialog reports a
   * new choice. Most renderers read it without a null check.
   */
  private SkuInfo mSkuInfo;
  private ICollectService mCollectService;
  /**
   * Created on first use in showViewHistoryDialog and reused, so its pager is refilled each time
   * it opens.
   */
  private ZujiDialog mDialog;
  /**
   * Cached view history; once it holds at least one entry, a pull-down shows it without another
   * request.
   */
  private List<SkuInfo> mViewHistoryDatas;
  private ICouponService mCouponService;
  private CouponBottomDialog mCouponBottomDialog;
  /**
   * Set only when the coupon response has a non-empty couponId; the receive-coupon tap does
   * nothing while it is null.
   */
  private Coupon mCoupon;
  /**
   * Holds the most recently opened selector so the cartAmountUpdate event can dismiss it.
   */
  private SkuSelectorDialog mSkuSelectorDialog;
  private String mSkuId;
  /**
   * Product-level detail, loaded after mSkuInfo because its id comes from the SKU response.
   */
  private Product mProduct;
  private boolean mInstantBuy = false;

  /**
   * setContentView must come before ButterKnife.bind so the bound ids exist. getIntentData must
   * come before initView and onResume because it creates the services. finish() inside
   * getIntentData does not return from here, so initView still runs for a missing id.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_product_detail);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    getIntentData();
    initView();
  }

  private void testBug() {
    String testStr=null;
    int length = testStr.length();
    Log.e("length",""+length);
  }


  /**
   * The first load happens here rather than in onCreate, and it repeats every time the page
   * returns to the foreground. Data changed elsewhere, such as after login or a cart visit, is
   * therefore refetched.
   */
  @Override
  protected void onResume() {
    super.onResume();
    initData();
  }

  /**
   * Undoes the registration made in onCreate, so events are not delivered to a destroyed activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }


  /**
   * Widths are zero until layout has happened, so the padding is computed in a global-layout
   * callback. It insets the line from the centre of the origin text to the centre of the
   * current-city text; widths of 120 and 80 give padding of 60 left and 40 right. The listener
   * removes itself only once both widths are positive, so it keeps firing until then.
   */
  private void setExpressLine() {
    ViewTreeObserver viewTreeObserver = tv_now_city.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int leftPading = tv_shop_start_city.getWidth() / 2;
        int rightPading = tv_now_city.getWidth() / 2;
        if (leftPading > 0 && rightPading > 0) {
          tv_now_city.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          mLayoutExpressLine.setPadding(leftPading, 0, rightPading, 0);
          mLayoutExpressLine.setVisibility(View.VISIBLE);
        }
        // Logs both paddings on every layout pass, including the passes where they are still zero.
        LogUtils.e(leftPading + "   画线测试   " + rightPading);
      }
    });
  }

  /**
   * getProductData starts the whole render chain. The view record and history are only requested
   * for a logged-in user. History is prefetched with isShow false, so no dialog opens here.
   */
  private void initData() {
    getProductData(mSkuId);
    addViewRecord();

    User user = SessionUtil.getInstance().getLoginUser();
    if (user != null) {
      getViewHistoryData(false);
    }
    CartManager.getAmount(0);//刷新购物车数量
  }

  @OnClick(R.id.iv_tip_dialog)
  public void onTipDialog() {
    // Taxation text comes from mProduct, so the tap is ignored until the product detail has
    // loaded.
    if (mProduct == null) return;
    ProDetailTipDialog dialog = new ProDetailTipDialog(this);
    dialog.show();
    dialog.setContentStr(mProduct.taxationContent);
  }

  /**
   * Records the view for a logged-in user only; anonymous views are not sent.
   */
  private void addViewRecord() {
    User user = SessionUtil.getInstance().getLoginUser();
    if (user != null) {
      ProductService.addViewRecord(user.id, mSkuId);
    }
  }

  /**
   * The result is stored in mSkuInfo before anything else because every later step reads it.
   * getProductInfoById is started first, but its callback runs after setSkuViews, so
   * setProductView and setBottomViews see the new SKU. The comment, coupon and product callbacks
   * can finish in any order.
   */
  private void getProductData(String id) {
    APIManager.startRequest(this.mProductService.getSkuById(id), new BaseRequestListener<SkuInfo>(this) {
      @Override
      public void onSuccess(SkuInfo result) {
        mSkuInfo = result;
        getProductInfoById(mSkuInfo.productId);
        setSkuViews();
        getProductComment(mSkuInfo.productId);
        getProductCoupon(mSkuInfo.productId);
      }
    });
  }

  private void setPresentsView(List<Presents> data) {
    mProductPresentsView.setData(data);
  }

  /**
   * The first entry of result.list is shown, while result.total supplies the count in the header.
   * A total of zero leaves the comment block's visibility as it was.
   */
  private void getProductComment(String productId) {
    APIManager.startRequest(mProductService.getProductComment(productId, 1, 1),
        new BaseRequestListener<PaginationEntity<ProductComment, Object>>(this) {
          @Override
          public void onSuccess(PaginationEntity<ProductComment, Object> result) {
            if (result.total > 0) {
              mLayoutComent.setVisibility(View.VISIBLE);
              mTvCommentCount.setText("商品评价（" + result.total + "）");
              ProductComment productComment = result.list.get(0);
              mTvCommentName.setText(productComment.nickName);
              mTvCommentContent.setText(productComment.content);
              mTvCommentProperties.setText(productComment.properties);

              // The images list is passed as a raw ArrayList because the photo layout's setData
              // takes that type.
              mLayoutCommentNineImages.setData((ArrayList) productComment.images);
            }
          }
        });
  }


  /**
   * A response with an empty couponId hides the coupon row; otherwise the coupon is kept for
   * onReceviceCoupon and its title is shown.
   */
  private void getProductCoupon(String productId) {
    APIManager.startRequest(mCouponService.getProductCoupon(productId), new BaseRequestListener<Coupon>(this) {
      @Override
      public void onSuccess(Coupon result) {
        if (!StringUtils.isEmpty(result.couponId)) {
          mCoupon = result;
          mLayoutCoupon.setVisibility(View.VISIBLE);
          mTvCoupon.setText(result.title);
        } else mLayoutCoupon.setVisibility(View.GONE);

      }
    });
  }

  /**
   * After storing mProduct it fills the product views, then the group list only when extType is 1,
   * then always shows the two route rows in setKjgView.
   */
  private void getProductInfoById(String productId) {
    APIManager.startRequest(mProductService.getDetailById(productId), new BaseRequestListener<Product>(this) {
      @Override
      public void onSuccess(Product result) {
        mProduct = result;
        setProductView();
        if (mProduct.extType == 1) setGroupView();
        setKjgView();
      }
    });
  }

  private void setKjgView() {
    show_total_city_ll.setVisibility(View.VISIBLE);
    ll_kjg_show.setVisibility(View.VISIBLE);
  }


  /**
   * Replaces the SKU line and member prices with up to three join-group rows, rebuilt from scratch
   * on each call. The second argument of setData is true only for the row that is the last entry
   * of the whole list. With 2 entries, row 2 gets true; with 5 entries only rows 1 to 3 are added
   * and none gets true.
   */
  private void setGroupView() {
    mTvSkuInfo.setVisibility(View.GONE);
    mLayoutVipInfo.setVisibility(View.GONE);
    mLayoutGroup.removeAllViews();
    // Visibility is only set inside the loop, so a null or empty list leaves the group container
    // in whatever state it had.
    for (int i = 0; mProduct.groupExt.activityInfoList != null && i < mProduct.groupExt.activityInfoList.size() && i < 3; i++) {
      mLayoutGroup.setVisibility(View.VISIBLE);
      Product.GroupExtEntity.ActivityInfoListEntity entity = mProduct.groupExt.activityInfoList.get(i);
      JoinGroupView joinGroupView = new JoinGroupView(this);
      joinGroupView.setData(entity, i + 1 == mProduct.groupExt.activityInfoList.size());
      joinGroupView.setProduct(mProduct);
      joinGroupView.setSkuinfo(mSkuInfo);
      mLayoutGroup.addView(joinGroupView);
    }
    // The leader refund is read from the group entry of the current SKU, so changing the SKU
    // changes it. The amount is in cents; zero or less hides the refund row.
    int groupLeaderReturn = mProduct.getGroupEntity(mSkuInfo.skuId).groupLeaderReturn;
    if (groupLeaderReturn > 0) {
      mLayoutGroupReturn.setVisibility(View.VISIBLE);
      mTvGroupReturnPrice.setText(ConvertUtil.centToCurrency(this, groupLeaderReturn));
    } else mLayoutGroupReturn.setVisibility(View.GONE);
  }

  /**
   * 秒杀, 直接去支付
   */
  private void instantBuy() {
    if (mFlashSaleLabel.isSale() && mInstantBuy) {
      CartManager.buyNow(this, mSkuInfo, 1);
    }
  }

  /**
   * Shows up to three authorisation titles. With two auths, the third view keeps its
   * layout-default visibility.
   */
  private void setProductView() {
    if (mProduct.auths == null || mProduct.auths.size() < 1) {
      mProductAuthLayout.setVisibility(View.GONE);
    } else {
      TextView tvAuth[] = new TextView[]{mTvProductAuth1, mTvProductAuth2, mTvProductAuth3};
      for (int i = 0; i < mProduct.auths.size() && i <= 2; i++) {
        tvAuth[i].setVisibility(View.VISIBLE);
        tvAuth[i].setText(mProduct.auths.get(i).title);
      }
    }
    if (mProduct.country != null) tv_shop_start_city.setText(mProduct.country.countryName);
    // The origin city comes from the product's country and the current city from LocationHelper.
    // setExpressLine then sizes the line between them once both texts have laid out.
    tv_now_city.setText(LocationHelper.getInstnce(this).getCity());
    setExpressLine();
    mTvSales.setText("月推荐数：" + mProduct.saleCount);
    mTvTagTitle.setTags(mProduct.tags);
    // The store card is shown only when the store has a non-empty id, and never hidden here.
    if (mProduct.store != null && !StringUtils.isEmpty(mProduct.store.id)) {
      mStoreCard.setVisibility(View.VISIBLE);
      mStoreCard.setStore(mProduct.store);
    }
    if (mProduct.store != null && !StringUtils.isEmpty(mProduct.store.expressName)) mTvExpress.setText("快递：" + mProduct.store.expressName);
    if (mProduct.store != null) mTvRegion.setText(mProduct.store.shipAddress);
    WebViewUtil.loadDataToWebView(mWebview, mProduct.content);
    // setInstantView must run before setBottomViews because the flash-sale label state that it
    // sets feeds getBottomGreyText.
    setInstantView();
    setBottomViews();
    if (mProduct.country != null) {
      FrescoUtil.setImage(mIvCountry, mProduct.country.flag);
      mTvCountry.setText(mProduct.country.countryName);
    }
  }

  /**
   * 秒杀商品 展现秒杀视图
   */

  private void setInstantView() {
    if (!mProduct.isInstant()) {
      mFlashSaleLabel.setVisibility(View.GONE);
    } else {
      mFlashSaleLabel.setVisibility(View.VISIBLE);
      mLayoutPrice.setVisibility(View.GONE);
      Date start = TimeUtils.string2Date(mProduct.sellBegin);
      Date end = TimeUtils.string2Date(mProduct.sellEnd);
      mFlashSaleLabel.setOnFinishListener(new CountDown.OnFinishListener() {
        @Override
        public void onFinish() {
          setBottomViews();
        }
      });
      mFlashSaleLabel.setData(ConvertUtil.centToCurrency(this, mSkuInfo), start, end);
    }
  }


  /**
   * Hides all five bottom controls, then shows exactly one mode: grey status text, group buttons
   * for extType 1, or add-to-cart and buy-now. The early return covers the window where only one
   * of the two responses has arrived.
   */
  private void setBottomViews() {
    if (mSkuInfo == null || mProduct == null) return;
    mAddToCartBtn.setVisibility(View.GONE);
    mBuyNowBtn.setVisibility(View.GONE);
    mTvBottomGreyText.setVisibility(View.GONE);
    mLayoutNoGroup.setVisibility(View.GONE);
    mLayoutStartGroup.setVisibility(View.GONE);

    String greyText = getBottomGreyText();

    if (StringUtils.isEmpty(greyText)) {
      if (mProduct.extType == 1) {
        mLayoutNoGroup.setVisibility(View.VISIBLE);
        mLayoutStartGroup.setVisibility(View.VISIBLE);
        mTvNoGroupPrice.setText(ConvertUtil.centToCurrency(this, mSkuInfo.retailPrice));
        // In group mode the big retail-price text is overwritten with the group price for the
        // current SKU. Callers run setSkuViews before this method so the group price wins.
        mTvRetailPrice.setText(ConvertUtil.centToCurrency(this, mProduct.getGroupEntity(mSkuInfo.skuId).groupPrice));
        mTvStartGroupPrice.setText(ConvertUtil.centToCurrency(this, mProduct.getGroupEntity(mSkuInfo.skuId).groupPrice));
      } else {
        mAddToCartBtn.setVisibility(View.VISIBLE);
        mBuyNowBtn.setVisibility(View.VISIBLE);
      }
    } else {
      mTvBottomGreyText.setText(greyText);
      mTvBottomGreyText.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Returns the first blocking reason in priority order: delisted (status 0), then out of stock
   * (stock of zero or less), then a flash sale that is not currently selling. For example, status
   * 1 with stock 0 returns the sold-out text even during a sale. It returns null when the item can
   * be bought.
   */
  public String getBottomGreyText() {
    if (mSkuInfo == null || mProduct == null) return null;
    if (mSkuInfo.status == 0) {
      return "已下架";
    } else if (mSkuInfo.stock <= 0) {
      return "已告罄";
    } else if (mProduct.isInstant() && !mFlashSaleLabel.isSale()) {
      return mFlashSaleLabel.getStatusStr();
    }
    return null;
  }


  /**
   * Renders everything that depends on the chosen SKU. It is called on first load and again after
   * each selector choice. A taxPrice of zero shows the merchant-pays text; otherwise the estimated
   * tax is shown, converted from cents.
   */
  private void setSkuViews() {
    mTvTagTitle.setText(mSkuInfo.name);
    if (StringUtils.isEmpty(mSkuInfo.desc)) {
      mTvDesc.setVisibility(View.GONE);
    } else {
      mTvDesc.setVisibility(View.VISIBLE);
      mTvDesc.setText(mSkuInfo.desc);
    }
    setPresentsView(mSkuInfo.presents);

    if (mSkuInfo.taxPrice == 0) tv_more_money.setText("（税费：商家承担）");
    else tv_more_money.setText("（进口税：约为" + ConvertUtil.centToCurrency(this, mSkuInfo.taxPrice) + "）");

    mTvSkuInfo.setText(mSkuInfo.properties);
    mTvRetailPrice.setText(ConvertUtil.centToCurrency(this, mSkuInfo.retailPrice));
    mTvMarketPrice.setText(ConvertUtil.centToCurrency(this, mSkuInfo.marketPrice));
    // Market price is drawn struck through beside the retail price.
    TextViewUtil.addThroughLine(mTvMarketPrice);

    CarouselUtil.initCarousel(mLayoutBanner, mSkuInfo.images);

    // Initial favourite state comes from the SKU; onMFavBtnClicked then flips it only after the
    // server accepts the change.
    mFavBtn.setSelected(mSkuInfo.isFav);
    // The arrays are in reverse order, so vipTypePrices index 0 fills tvVipPrice4 and index 3
    // fills tvVipPrice1.
    TextView tvVipPrices[] = new TextView[]{mTvVipPrice4, mTvVipPrice3, mTvVipPrice2, mTvVipPrice1};
    TextView tvVipTags[] = new TextView[]{mTvVipTag4, mTvVipTag3, mTvVipTag2, mTvVipTag1};
    // Member prices show only when discountStatus is 1, there are exactly five price entries, and
    // extType is neither 1 nor 3. The loop runs size minus one times, so four rows are filled and
    // the fifth entry is never shown.
    if (mSkuInfo.discountStatus == 1 && mSkuInfo.vipTypePrices.size() == 5 && mSkuInfo.extType != 3 && mSkuInfo.extType != 1) {
      mLayoutVipInfo.setVisibility(View.VISIBLE);
      for (int i = 0; i < mSkuInfo.vipTypePrices.size() - 1; i++) {
        tvVipPrices[i].setText(ConvertUtil.centToCurrency(this, mSkuInfo.vipTypePrices.get(i).price));
        tvVipTags[i].setText(mSkuInfo.vipTypePrices.get(i).vipTypeStr + "   ");
      }
    } else mLayoutVipInfo.setVisibility(View.GONE);
  }

  private void initView() {
    initPrtView();
    initScrollView();
    WebViewUtil.configWebView(mWebview);
  }

  /**
   * At the upper part, the floating share, back and QR buttons show and the title bar hides. At
   * the lower part it is the reverse. Any other state changes nothing.
   */
  private void initScrollView() {
    mLayoutDragScroll.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
      @Override
      public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex status) {
        switch (status) {
          case UPSTAIRS:
            LogUtils.e("滑到上面");
            mShareBtn.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.VISIBLE);
            mQrCodeBtn.setVisibility(View.VISIBLE);
            mLayoutTitle.setVisibility(View.GONE);
            break;
          case DOWNSTAIRS:
            LogUtils.e("滑到下面");
            mShareBtn.setVisibility(View.GONE);
            mIvBack.setVisibility(View.GONE);
            mQrCodeBtn.setVisibility(View.GONE);
            mLayoutTitle.setVisibility(View.VISIBLE);
            break;
          default:
            break;
        }
      }
    });
  }


  /**
   * Load-more is disabled and pull-down opens the history dialog. Every branch must end the
   * refresh, immediately or in the request callback, or the spinner would stay. Logged-out users
   * go to login; cached history is shown at once; otherwise history is fetched with isShow true.
   */
  private void initPrtView() {
    mRefreshLayout.setEnableLoadmore(false);
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        if (SessionUtil.getInstance().getLoginUser() == null) {
          mRefreshLayout.finishRefresh(true);
          toLogin();
        } else if (mViewHistoryDatas != null && mViewHistoryDatas.size() >= 1) {
          mRefreshLayout.finishRefresh(true);
          showViewHistoryDialog(mViewHistoryDatas);
        } else {
          getViewHistoryData(true);
        }
      }
    });

  }

  private void toLogin() {
    startActivity(new Intent(this, NewLoginActivity.class));
  }

  /**
   * isShow is true only from a pull-down, so the prefetch in initData fills the cache silently.
   * Both success and error end the refresh, so the spinner stops even when the request fails.
   */
  private void getViewHistoryData(boolean isShow) {
    APIManager.startRequest(mProductService.getViewHistory(), new BaseObserver<ViewHistory>(this) {
      @Override
      public void onHandleSuccess(ViewHistory viewHistory) {
        mViewHistoryDatas = viewHistory.datas;
        if (isShow) showViewHistoryDialog(mViewHistoryDatas);//执行下拉刷新时弹窗显示足迹
        mRefreshLayout.finishRefresh(true);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        mRefreshLayout.finishRefresh(true);
      }


    });

  }

  /**
   * The title counter always starts at the first entry, so four entries give "(1/4)". Nothing is
   * shown for a null or empty list.
   */
  private void showViewHistoryDialog(List<SkuInfo> mViewHistoryDatas) {
    if (mViewHistoryDatas != null && mViewHistoryDatas.size() >= 1) {
      if (mDialog == null) mDialog = new ZujiDialog(this);
      mDialog.setTitle("我的足迹 (1/" + mViewHistoryDatas.size() + ")");
      mDialog.setViewPager(mViewHistoryDatas, getSupportFragmentManager());
      mDialog.show();
    }
  }

  /**
   * Without a skuId the page shows an error toast and finishes. The services are still created
   * afterwards because finish() does not stop this method.
   */
  private void getIntentData() {
    mSkuId = getIntent().getStringExtra("skuId");
    if (StringUtils.isEmpty(mSkuId)) {
      ToastUtil.error("参数错误");
      finish();
    }
    mProductService = ServiceManager.getInstance().createService(IProductService.class);
    mCollectService = ServiceManager.getInstance().createService(ICollectService.class);
    mCouponService = ServiceManager.getInstance().createService(ICouponService.class);
  }

  /**
   * 打开客服
   */
  @OnClick(R.id.serviceBtn)
  public void onMServiceBtnClicked() {
    // The support session is only opened once the SKU is known, and its opening message names that
    // SKU.
    if (mSkuInfo != null) {
      CSUtils.start(this, "从产品详情点进来的，正在查看 " + mSkuInfo.name);
    }
  }

  @OnClick(R.id.storeCard)
  public void onStoreClicked() {
    Intent intent = new Intent(this, CustomPageActivity.class);
    // Opens the store page by the SKU's storeId. The card only becomes visible after the product
    // loads, which is after mSkuInfo is set.
    intent.putExtra("pageId", mSkuInfo.storeId);
    startActivity(intent);
  }

  /**
   * 关注、取消关注
   */
  @OnClick(R.id.favBtn)
  public void onMFavBtnClicked() {
    if (mSkuInfo != null) {
      String urlAddCollect = "collect/addCollect";
      String urlDelCollect = "collect/delCollect";
      // The button's selected state picks the endpoint: remove when selected, add otherwise. The
      // state flips only in onSuccess, so it stays in line with the server when the request fails.
      String url = mFavBtn.isSelected() ? urlDelCollect : urlAddCollect;
      APIManager.startRequest(mCollectService.changeCollect(url, mSkuInfo.skuId),
          new BaseRequestListener<PaginationEntity<SkuInfo, Object>>(this) {
            @Override
            public void onSuccess(PaginationEntity<SkuInfo, Object> result) {
              mFavBtn.setSelected(!mFavBtn.isSelected());
            }
          });
    }
  }

  /**
   * 跳转到购物车
   */
  @OnClick(R.id.cartBtn)
  public void onMCartBtnClicked() {
    // Opens the cart tab only after UiUtils.checkUserLogin lets the user through.
    if (UiUtils.checkUserLogin(this)) {
      Intent intent = new Intent(this, CartActivity.class);
      intent.putExtra("tab", "cart");
      intent.putExtra("from", "product");
      startActivity(intent);
    }
  }

  /**
   * 加入到购物车
   */
  @OnClick({R.id.addToCartBtn, R.id.layoutNoGroup})
  public void onMAddToCartBtnClicked() {
    // The buy-alone button in group mode shares this handler, so it opens the same add-to-cart
    // selector as the normal button. It differs from buy-now only in the mode argument.
    if (mProduct == null || mSkuInfo == null) return;
    mSkuSelectorDialog = new SkuSelectorDialog(this, mProduct, mSkuInfo, 1, this);
    mSkuSelectorDialog.setSelectListener(new SkuDialogSelectLietener());
    mSkuSelectorDialog.show();
  }

  /**
   * 购买
   */
  @OnClick(R.id.buyNowBtn)
  public void onMBuyNowBtnClicked() {
    if (mProduct == null || mSkuInfo == null) return;
    mSkuSelectorDialog = new SkuSelectorDialog(this, mProduct, mSkuInfo, 2, this);
    mSkuSelectorDialog.setSelectListener(new SkuDialogSelectLietener());
    mSkuSelectorDialog.show();
  }

  /**
   * 展示商品选择规格的dialog
   */
  @OnClick(R.id.addToCartViewLayout)
  protected void showSkuSelectorDialog(View view) {
    // Same selector setup as onMAddToCartBtnClicked, reached from the add-to-cart row.
    if (mProduct == null || mSkuInfo == null) return;
    mSkuSelectorDialog = new SkuSelectorDialog(this, mProduct, mSkuInfo, 1, this);
    mSkuSelectorDialog.setSelectListener(new SkuDialogSelectLietener());
    mSkuSelectorDialog.show();
  }


  @OnClick(R.id.layoutProductAuth)
  protected void showProductAuth() {
    // Ignored until the product has loaded with a non-null auth list.
    if (mProduct == null || mProduct.auths == null) return;
    new ProductVerifyDialog(this, mProduct.auths).show();
  }

  /**
   * 商品规格选择监听器
   */
  private class SkuDialogSelectLietener implements SkuSelectorDialog.OnSelectListener {
    @Override
    public void onSelectSku(SkuInfo skuInfo) {
      mSkuInfo = skuInfo;
      setSkuViews();
      setBottomViews();
      if (mProduct.extType == 1) setGroupView();
    }
  }

  @OnClick({R.id.ivBack, R.id.ivBack2})
  public void onBackClicked() {
    finish();
  }

  @OnClick(R.id.ivReceviceCoupon)
  public void onReceviceCoupon() {
    if (mCoupon != null) {
      mCouponBottomDialog = new CouponBottomDialog(this);
      mCouponBottomDialog.show();
      mCouponBottomDialog.setData(mCoupon);
    }
  }

  @OnClick({R.id.ivShare, R.id.shareBtn})
  public void onViewClicked(View view) {
    // Needs the SKU loaded and a logged-in user, because the shared link is built from the SKU id
    // and the user's invitation code. Either failure shows a toast and returns.
    if (mSkuInfo == null) {
      ToastUtil.error("等待数据");
      return;
    }
    if (!SessionUtil.getInstance().isLogin()) {
      ToastUtil.error("请先登录");
      startActivity(new Intent(this, NewLoginActivity.class));
      return;
    }
    User user = SessionUtil.getInstance().getLoginUser();
    ShareUtils.showShareDialog(this
        , mSkuInfo.name, mSkuInfo.desc
        , mSkuInfo.thumb
        , "https://m.shop.example/p/" + mSkuInfo.skuId + "/" + user.invitationCode);
  }

  /**
   * Uses the same guards and link as sharing, then passes the thumbnail, link, name and retail
   * price, in cents, to the QR screen.
   */
  @OnClick({R.id.ivQrCode, R.id.qrCodeBtn})
  public void onQrcodeClick(View view) {
    if (mSkuInfo == null) {
      ToastUtil.error("等待数据");
      return;
    }
    if (!SessionUtil.getInstance().isLogin()) {
      ToastUtil.error("请先登录");
      startActivity(new Intent(this, NewLoginActivity.class));
      return;
    }
    User user = SessionUtil.getInstance().getLoginUser();
    Intent intent = new Intent(this, ProductQrcodeShowActivity.class);
    intent.putExtra("imgUrl", mSkuInfo.thumb);
    intent.putExtra("linkUrl", "https://m.shop.example/p/" + mSkuInfo.skuId + "/" + user.invitationCode);
    intent.putExtra("skuName", mSkuInfo.name);
    intent.putExtra("price", mSkuInfo.retailPrice);
    startActivity(intent);
  }

  @OnClick(R.id.tvCommentAll)
  public void onCommentAll() {
    // The full list is opened by product id, not SKU id, so it waits for the product detail.
    if (mProduct == null) {
      ToastUtil.error("等待数据");
      return;
    }
    Intent intent = new Intent(this, ProductCommentListActivity.class);
    intent.putExtra("id", mProduct.productId);
    startActivity(intent);
  }

  @OnClick(R.id.ll_over_person_info)
  public void onViewClicked() {
    startActivity(new Intent(this, ShopkeeperActivity.class));
  }

  @OnClick(R.id.layoutStartGroup)
  public void onMLayoutStartGroupClicked() {
    // No null check is needed in practice: this layout only becomes visible in setBottomViews,
    // which requires both mProduct and mSkuInfo. It uses the constructor without the trailing
    // activity argument.
    mSkuSelectorDialog = new SkuSelectorDialog(this, mProduct, mSkuInfo, 4);
    mSkuSelectorDialog.setSelectListener(new SkuDialogSelectLietener());
    mSkuSelectorDialog.show();
  }

  /**
   * Runs on the main thread, so views can be touched. sendSelectDialog posts the current SKU and
   * product as a sticky event, so a subscriber that registers later still receives it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMsg(EventMessage msg) {
    switch (msg.getEvent()) {
      case sendSelectDialog:
        MsgGroupDialog msgGroupDialog = new MsgGroupDialog(mSkuInfo, mProduct);
        EventBus.getDefault().postSticky(msgGroupDialog);
        break;
      case cartAmountUpdate:
        // Closes the open selector once the cart count changes, which ends an add-to-cart flow
        // started from this page.
        if (mSkuSelectorDialog != null) mSkuSelectorDialog.dismiss();//更新购物车后关闭弹窗
        // The event data is unboxed to int. A value of 150 shows "99+" and 0 hides the badge.
        int cartNum = (int) msg.getData();
        mTvcartBtnBadge.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
        mTvcartBtnBadge.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        break;
    }
  }
}
