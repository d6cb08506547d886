/*
 * Loads a SKU by the "skuId" extra, then its product in a second request started from the first
 * one's success. SKU fields fill the title, description, banner and favourite state. Product
 * fields fill the tags, up to three certification labels, the country and the HTML body.
 * Add-to-cart and buy open PreSkuSelectorDialog with action 1 or 2. The cart badge changes only
 * through cartAmountUpdate events, and each resume calls CartManager.getAmount(1). Share and QR
 * code build a link from the SKU id and the logged-in user's invitation code.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.dialog.PreSkuSelectorDialog;
import com.valvitor.kuajingyao.module.product.ProductQrcodeShowActivity;
import com.valvitor.kuajingyao.module.user.NewLoginActivity;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.TagTextView;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.CartManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.ICollectService;
import com.valvitor.kuajingyao.shared.service.contract.IProductService;
import com.valvitor.kuajingyao.shared.util.CSUtils;
import com.valvitor.kuajingyao.shared.util.CarouselUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.SessionUtil;
import com.valvitor.kuajingyao.shared.util.ShareUtils;
import com.valvitor.kuajingyao.shared.util.ToastUtil;
import com.valvitor.kuajingyao.shared.util.UiUtils;
import com.valvitor.kuajingyao.shared.util.WebViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A prescription product, by the "skuId" extra: bought through a consultation, so its SKUs go into
 * the consultation cart.
 */
public class PrescriptionDetailActivity extends BaseActivity {
  @BindView(R.id.webview) WebView mWebview;
  @BindView(R.id.layoutBanner) ConvenientBanner mLayoutBanner;
  @BindView(R.id.ivBack) ImageView mIvBack;
  @BindView(R.id.tvTagTitle) TagTextView mTvTagTitle;
  @BindView(R.id.tvDesc) TextView mTvDesc;
  @BindView(R.id.productAuthLayout) LinearLayout mProductAuthLayout;
  @BindView(R.id.addToCartBtn) TextView mAddToCartBtn;
  @BindView(R.id.buyNowBtn) TextView mBuyNowBtn;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.layoutDragScroll) LinearLayout mLayoutDragScroll;
  @BindView(R.id.layoutTitle) RelativeLayout mLayoutTitle;
  @BindView(R.id.shareBtn) ImageView mShareBtn;
  @BindView(R.id.headerTitleTv) TextView mHeaderTitleTv;
  @BindView(R.id.ivBack2) ImageView mIvBack2;
  @BindView(R.id.ivShare) ImageView mIvShare;
  @BindView(R.id.tvProductAuth1) TextView mTvProductAuth1;
  @BindView(R.id.tvProductAuth2) TextView mTvProductAuth2;
  @BindView(R.id.tvProductAuth3) TextView mTvProductAuth3;
  @BindView(R.id.qrCodeBtn) ImageView mQrCodeBtn;
  @BindView(R.id.ivQrCode) ImageView mIvQrCode;
  @BindView(R.id.serviceBtn) TextView mServiceBtn;
  @BindView(R.id.favBtn) TextView mFavBtn;
  @BindView(R.id.cartBtn) TextView mCartBtn;
  @BindView(R.id.cartBtnBadgeTv) TextView mTvcartBtnBadge;
  @BindView(R.id.cartBtnLayout) FrameLayout mCartBtnLayout;
  @BindView(R.id.tvSkuInfo) TextView mTvSkuInfo;
  @BindView(R.id.ivCountry) SimpleDraweeView mIvCountry;
  @BindView(R.id.tvCountry) TextView mTvCountry;
  @BindView(R.id.bottomLine) View mBottomLine;

  /**
   * Created once in onCreate and reused by the nested product request.
   */
  private IProductService mProductService;
  /**
   * Null until the SKU request succeeds; the favourite, customer-service and link code check it
   * before use.
   */
  private SkuInfo mSkuInfo;
  /**
   * Null until the second request succeeds; showSkuDialog refuses to open until then.
   */
  private Product mProduct;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prescription_detail);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    WebViewUtil.configWebView(mWebview);
    // Turns off pull-to-refresh, so the two loads in onCreate are the only fetches.
    mRefreshLayout.setEnabled(false);
    mProductService = ServiceManager.getInstance().createService(IProductService.class);
    APIManager.startRequest(mProductService.getSkuById(getIntent().getStringExtra("skuId")), new BaseRequestListener<SkuInfo>(this) {
      @Override
      public void onSuccess(SkuInfo result) {
        showSku(result);
        // Needs result.productId from the first response, so it can only start inside this
        // success.
        APIManager.startRequest(mProductService.getDetailById(result.productId), new BaseRequestListener<Product>(PrescriptionDetailActivity.this) {
          @Override
          public void onSuccess(Product product) {
            mProduct = product;
            showProduct();
          }
        });
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The amount is requested on every resume, so the badge can catch up after the cart screen
    // changes it. The badge itself is updated only in getMsg.
    CartManager.getAmount(1);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void showSku(SkuInfo sku) {
    mSkuInfo = sku;
    mTvTagTitle.setText(sku.name);
    mTvDesc.setText(sku.desc);
    // The description view is hidden when the text is null or empty.
    mTvDesc.setVisibility(sku.desc == null || sku.desc.isEmpty() ? View.GONE : View.VISIBLE);
    mTvSkuInfo.setText(sku.properties);
    CarouselUtil.initCarousel(mLayoutBanner, sku.images);
    mFavBtn.setSelected(sku.isFav);
  }

  private void showProduct() {
    mTvTagTitle.setTags(mProduct.tags);
    TextView[] auths = {mTvProductAuth1, mTvProductAuth2, mTvProductAuth3};
    // The whole certification row is hidden when the list is empty.
    mProductAuthLayout.setVisibility(mProduct.auths.isEmpty() ? View.GONE : View.VISIBLE);
    // At most three labels are filled, and entries past the third are ignored. For example, two
    // certifications make the first two labels visible; the third keeps its layout visibility.
    for (int i = 0; i < mProduct.auths.size() && i < auths.length; i++) {
      auths[i].setVisibility(View.VISIBLE);
      auths[i].setText(mProduct.auths.get(i).title);
    }
    FrescoUtil.setImage(mIvCountry, mProduct.country.flag);
    mTvCountry.setText(mProduct.country.countryName);
    WebViewUtil.loadDataToWebView(mWebview, mProduct.content);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMsg(EventMessage msg) {
    if (msg.getEvent() != Event.cartAmountUpdate) return;
    // The event data is cast to int, so a cartAmountUpdate event must carry an Integer.
    int cartNum = (int) msg.getData();
    // The badge caps at "99+", so 150 shows "99+". A count of 0 or less hides the badge.
    mTvcartBtnBadge.setText(cartNum > 99 ? "99+" : String.valueOf(cartNum));
    mTvcartBtnBadge.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
  }

  @OnClick({R.id.ivBack, R.id.ivBack2})
  void onBackClicked() {
    finish();
  }

  @OnClick(R.id.addToCartBtn)
  void onMAddToCartBtnClicked() {
    showSkuDialog(1);
  }

  @OnClick(R.id.buyNowBtn)
  void onMBuyNowBtnClicked() {
    showSkuDialog(2);
  }

  /**
   * Tapping the SKU row opens the same selector as add-to-cart, with action 1.
   */
  @OnClick(R.id.tvSkuInfo)
  void showSkuSelectorDialog(View view) {
    showSkuDialog(1);
  }

  /**
   * Returns silently while the product is still loading, and also when checkUserLogin reports
   * false. The action value goes unchanged to the dialog.
   */
  private void showSkuDialog(int action) {
    if (mProduct == null || !UiUtils.checkUserLogin(this)) return;
    new PreSkuSelectorDialog(this, mProduct, mSkuInfo, action).show();
  }

  @OnClick(R.id.cartBtnLayout)
  void onMCartBtnClicked() {
    if (UiUtils.checkUserLogin(this)) startActivity(new Intent(this, PrescriptionCartActivity.class));
  }

  @OnClick(R.id.favBtn)
  void onMFavBtnClicked() {
    if (mSkuInfo == null) return;
    // The endpoint path is chosen from the button's current state: selected means remove,
    // otherwise add.
    String url = mFavBtn.isSelected() ? "collect/delCollect" : "collect/addCollect";
    APIManager.startRequest(ServiceManager.getInstance().createService(ICollectService.class).changeCollect(url, mSkuInfo.skuId),
        new BaseRequestListener<PaginationEntity<SkuInfo, Object>>(this) {
          @Override
          public void onSuccess(PaginationEntity<SkuInfo, Object> result) {
            // The state is flipped only on success, so after a failed request the button keeps its
            // old state.
            mFavBtn.setSelected(!mFavBtn.isSelected());
          }
        });
  }

  @OnClick(R.id.serviceBtn)
  void onMServiceBtnClicked() {
    // Does nothing until the SKU has loaded; the message names the SKU being viewed.
    if (mSkuInfo != null) CSUtils.start(this, "从处方商品点进来的，正在查看 " + mSkuInfo.name);
  }

  /**
   * Returns null after an error toast when the SKU has not loaded, or when nobody is logged in; in
   * the second case it also opens the login screen. Otherwise it returns the share link, which
   * ends in the SKU id followed by the user's invitation code.
   */
  private String link() {
    if (mSkuInfo == null) {
      ToastUtil.error("等待数据");
      return null;
    }
    if (!SessionUtil.getInstance().isLogin()) {
      ToastUtil.error("请先登录");
      startActivity(new Intent(this, NewLoginActivity.class));
      return null;
    }
    User user = SessionUtil.getInstance().getLoginUser();
    return "https://m.shop.example/p/" + mSkuInfo.skuId + "/" + user.invitationCode;
  }

  @OnClick({R.id.shareBtn, R.id.ivShare})
  void onViewClicked(View view) {
    String link = link();
    // A null link means link() has already shown the reason, so nothing more happens here.
    if (link != null) ShareUtils.showShareDialog(this, mSkuInfo.name, mSkuInfo.desc, mSkuInfo.thumb, link);
  }

  @OnClick({R.id.qrCodeBtn, R.id.ivQrCode})
  void onQrcodeClick(View view) {
    String link = link();
    if (link == null) return;
    // Passes the thumbnail, the link, the name and the retail price for the QR-code screen to
    // show.
    startActivity(new Intent(this, ProductQrcodeShowActivity.class).putExtra("imgUrl", mSkuInfo.thumb)
        .putExtra("linkUrl", link).putExtra("skuName", mSkuInfo.name).putExtra("price", mSkuInfo.retailPrice));
  }
}
