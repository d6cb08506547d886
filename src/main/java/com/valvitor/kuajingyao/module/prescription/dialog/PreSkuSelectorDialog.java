package com.valvitor.kuajingyao.module.prescription.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionCartActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.NumberField;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IPrescriptionService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a SKU of a prescription product and a number within its stock, and adds them to the
 * consultation cart; for action 2 it then opens that cart.
 */
public class PreSkuSelectorDialog extends Dialog {
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.selectedTv) TextView mSelectedTv;
  @BindView(R.id.priceTv) TextView mPriceTv;
  @BindView(R.id.thumbIv) SimpleDraweeView mThumbIv;
  @BindView(R.id.stockTv) TextView mStockTv;
  @BindView(R.id.confirmBtn) TextView mConfirmBtn;
  @BindView(R.id.numberField) NumberField mNumberField;
  @BindView(R.id.closeBtn) ImageView mCloseBtn;
  private final int mAction;
  private SkuInfo mSkuInfo;

  public PreSkuSelectorDialog(Context context, final Product product, SkuInfo skuInfo, int action) {
    super(context);
    setContentView(R.layout.dialog_sku_selector);
    ButterKnife.bind(this);
    findViewById(R.id.layoutBotttom).setVisibility(android.view.View.GONE);
    findViewById(R.id.tvBottomGreyText).setVisibility(android.view.View.GONE);
    mConfirmBtn.setText("加入问诊车");
    mAction = action;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    BaseQuickAdapter<SkuInfo, BaseViewHolder> adapter = new BaseQuickAdapter<SkuInfo, BaseViewHolder>(R.layout.item_sku, product.skus) {
      @Override
      protected void convert(BaseViewHolder helper, SkuInfo item) {
        helper.setText(R.id.tvSku, item.properties);
        helper.itemView.setSelected(item.skuId.equals(mSkuInfo.skuId));
      }
    };
    adapter.setOnItemClickListener((a, view, position) -> {
      select(product.skus.get(position));
      a.notifyDataSetChanged();
    });
    mRecyclerView.setAdapter(adapter);
    select(skuInfo);
  }

  private void select(SkuInfo skuInfo) {
    mSkuInfo = skuInfo;
    mSelectedTv.setText("已选：" + skuInfo.properties);
    mPriceTv.setText(ConvertUtil.centToCurrency(getContext(), skuInfo.retailPrice));
    mStockTv.setText("库存：" + skuInfo.stock);
    FrescoUtil.setImage(mThumbIv, skuInfo.thumb);
    mNumberField.setLimit(skuInfo.stock);
  }

  @OnClick(R.id.confirmBtn)
  void onConfirm() {
    IPrescriptionService service = ServiceManager.getInstance().createService(IPrescriptionService.class);
    APIManager.startRequest(service.addToCart(mSkuInfo.skuId, mNumberField.getValue()), new BaseRequestListener<Integer>() {
      @Override
      public void onSuccess(Integer amount) {
        dismiss();
        EventBus.getDefault().post(new EventMessage(Event.cartAmountUpdate, amount));
        if (mAction == 2) getContext().startActivity(new Intent(getContext(), PrescriptionCartActivity.class));
      }
    });
  }

  @OnClick(R.id.closeBtn)
  void onClose() {
    dismiss();
  }
}
