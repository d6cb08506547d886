/*
 * Lets the user pick one of the product's SKUs and a quantity. select updates the price, stock,
 * image and quantity limit for the chosen SKU. showBottom picks which buttons show: action 4 shows
 * only confirm, which creates a group order. Other actions show add-to-cart and buy-now, or the
 * activity's grey text instead of them when the activity supplies one. All purchases go through
 * CartManager.
 */
package com.valvitor.kuajingyao.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.product.NewProductDetailActivity;
import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.manager.CartManager;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

/** Picks a SKU of the product and a number; action 4 starts or joins a group at the group price. */
public class SkuSelectorDialog extends Dialog {
  @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.selectedTv) public TextView mSelectedTv;
  @BindView(R.id.priceTv) public TextView mPriceTv;
  @BindView(R.id.thumbIv) public SimpleDraweeView mThumbIv;
  @BindView(R.id.stockTv) public TextView mStockTv;
  @BindView(R.id.buyNowBtn) TextView mBuyNowBtn;
  @BindView(R.id.addToCartBtn) TextView mAddToCartBtn;
  @BindView(R.id.confirmBtn) public TextView mConfirmBtn;
  @BindView(R.id.numberField) public NumberField mNumberField;
  @BindView(R.id.closeBtn) public ImageView mCloseBtn;
  /**
   * Holds the add-to-cart and buy-now buttons. For a non-group action it swaps places with
   * mTvBottomGreyText.
   */
  @BindView(R.id.layoutBotttom) LinearLayout mLayoutBotttom;
  @BindView(R.id.tvBottomGreyText) TextView mTvBottomGreyText;

  private final Product mProduct;
  /**
   * 4 selects group buying. Both the price and the bottom bar depend on it.
   */
  protected final int mAction;
  /**
   * Null when the four-argument constructor is used. showBottom then shows no grey text.
   */
  private final NewProductDetailActivity mActivity;
  protected SkuInfo mSkuInfo;
  /**
   * Null unless setGroupCode is called. onConfirm turns null into a groupBuy of 1, and a code into
   * 0 with that code.
   */
  private String mGroupCode;
  private OnSelectListener mSelectListener;

  public interface OnSelectListener {
    void onSelectSku(SkuInfo skuInfo);
  }

  public SkuSelectorDialog(Context context, Product product, SkuInfo skuInfo, int action) {
    this(context, product, skuInfo, action, null);
  }

  public SkuSelectorDialog(Context context, Product product, SkuInfo skuInfo, int action, NewProductDetailActivity activity) {
    super(context);
    setContentView(R.layout.dialog_sku_selector);
    ButterKnife.bind(this);
    mProduct = product;
    mAction = action;
    mActivity = activity;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    BaseQuickAdapter<SkuInfo, BaseViewHolder> adapter = new BaseQuickAdapter<SkuInfo, BaseViewHolder>(R.layout.item_sku, product.skus) {
      @Override
      protected void convert(BaseViewHolder helper, SkuInfo item) {
        helper.setText(R.id.tvSku, item.properties);
        // Marks the row whose skuId matches the current selection. mSkuInfo is set by
        // select(skuInfo) in the constructor before any row is drawn.
        helper.itemView.setSelected(item.skuId.equals(mSkuInfo.skuId));
      }
    };
    // A tap selects the SKU and tells the listener. notifyDataSetChanged then redraws every row so
    // the highlight moves, and the bottom bar is refreshed.
    adapter.setOnItemClickListener((a, view, position) -> {
      select(mProduct.skus.get(position));
      if (mSelectListener != null) mSelectListener.onSelectSku(mSkuInfo);
      a.notifyDataSetChanged();
      showBottom();
    });
    mRecyclerView.setAdapter(adapter);
    select(skuInfo);
    showBottom();
  }

  public void setSelectListener(OnSelectListener listener) {
    mSelectListener = listener;
  }

  public void setGroupCode(String groupCode) {
    mGroupCode = groupCode;
  }

  private void select(SkuInfo skuInfo) {
    mSkuInfo = skuInfo;
    mSelectedTv.setText("已选：" + skuInfo.properties);
    // For action 4 the price is the group price of this SKU's group entity; otherwise it is the
    // retail price. Both are in cents.
    long price = mAction == 4 ? mProduct.getGroupEntity(skuInfo.skuId).groupPrice : skuInfo.retailPrice;
    mPriceTv.setText(ConvertUtil.centToCurrency(getContext(), price));
    mStockTv.setText("库存：" + skuInfo.stock);
    FrescoUtil.setImage(mThumbIv, skuInfo.thumb);
    // Re-clamps the quantity to the new stock. Example: quantity 5 and stock 3 become 3.
    mNumberField.setLimit(skuInfo.stock);
  }

  protected void showBottom() {
    // The grey text comes from the activity each time, so it is read again on every selection.
    String greyText = mActivity == null ? null : mActivity.getBottomGreyText();
    boolean group = mAction == 4;
    mConfirmBtn.setVisibility(group ? View.VISIBLE : View.GONE);
    // When the action is not 4, only one of the button row and the grey text shows: the buttons
    // when there is no grey text, and the text otherwise.
    mLayoutBotttom.setVisibility(!group && greyText == null ? View.VISIBLE : View.GONE);
    mTvBottomGreyText.setVisibility(!group && greyText != null ? View.VISIBLE : View.GONE);
    mTvBottomGreyText.setText(greyText);
  }

  @OnClick(R.id.addToCartBtn)
  void addToCart() {
    // The dialog stays open after adding, and the cart amount is posted through CartManager.
    CartManager.addToCart(mSkuInfo, mNumberField.getValue());
  }

  @OnClick(R.id.buyNowBtn)
  void buyNow() {
    dismiss();
    CartManager.buyNow(getContext(), mSkuInfo, mNumberField.getValue());
  }

  @OnClick(R.id.confirmBtn)
  public void onConfirm() {
    dismiss();
    // groupBuy is 1 with no group code and 0 when a group code is given.
    CartManager.createOrder(getContext(), mSkuInfo.skuId, mNumberField.getValue(), mGroupCode == null ? 1 : 0, mGroupCode);
  }

  @OnClick(R.id.closeBtn)
  public void onClose() {
    dismiss();
  }
}
