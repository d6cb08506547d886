/*
 * Adapts the shared SKU selector dialog to prescription products. showBottom hides the base bottom
 * area and relabels the confirm button, and onConfirm sends the chosen SKU and number to the
 * prescription cart. When the server answers, the dialog closes, the returned count is posted on
 * EventBus, and the cart screen opens if the dialog was built with action 2.
 */
package com.valvitor.kuajingyao.module.prescription.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionCartActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.SkuSelectorDialog;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IPrescriptionService;

import org.greenrobot.eventbus.EventBus;

/**
 * The SKU picker of a prescription product: it adds the SKU and number to the consultation cart;
 * for action 2 it then opens that cart.
 */
public class PreSkuSelectorDialog extends SkuSelectorDialog {
  public PreSkuSelectorDialog(Context context, final Product product, SkuInfo skuInfo, int action) {
    super(context, product, skuInfo, action);
  }

  @Override
  protected void showBottom() {
    // Hides the base dialog's bottom layout and grey text, leaving only the relabelled confirm
    // button.
    findViewById(R.id.layoutBotttom).setVisibility(View.GONE);
    findViewById(R.id.tvBottomGreyText).setVisibility(View.GONE);
    mConfirmBtn.setText("加入问诊车");
  }

  @Override
  @OnClick(R.id.confirmBtn)
  public void onConfirm() {
    IPrescriptionService service = ServiceManager.getInstance().createService(IPrescriptionService.class);
    // The number is read from the dialog's number field at tap time.
    APIManager.startRequest(service.addToCart(mSkuInfo.skuId, mNumberField.getValue()), new BaseRequestListener<Integer>() {
      @Override
      public void onSuccess(Integer amount) {
        // Dismissed only on success; after a failed request the dialog stays open for another try.
        dismiss();
        // The Integer returned by the server is posted as the payload of a cartAmountUpdate event
        // for any subscriber that shows the cart count.
        EventBus.getDefault().post(new EventMessage(Event.cartAmountUpdate, amount));
        // For any other action value the SKU is only added to the cart.
        if (mAction == 2) getContext().startActivity(new Intent(getContext(), PrescriptionCartActivity.class));
      }
    });
  }
}
