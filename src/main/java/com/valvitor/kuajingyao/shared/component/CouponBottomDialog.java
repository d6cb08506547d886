/*
 * Shows one coupon and lets the user claim it. setData stores the coupon and shows its title, and
 * the receive button sends that coupon's id to the coupon service. The dialog closes only after
 * the server accepts the claim.
 */
package com.valvitor.kuajingyao.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Coupon;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.ICouponService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

/** A product's coupon and its receive button. */
public class CouponBottomDialog extends Dialog {
  /**
   * Set by setData. receive reads its couponId, so setData has to run before the button can be
   * tapped.
   */
  private Coupon mCoupon;

  public CouponBottomDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_coupon);
    findViewById(R.id.receiveBtn).setOnClickListener(v -> receive());
  }

  public void setData(Coupon coupon) {
    mCoupon = coupon;
    ((TextView) findViewById(R.id.tvCouponTitle)).setText(coupon.title);
  }

  private void receive() {
    ICouponService service = ServiceManager.getInstance().createService(ICouponService.class);
    // The request runs through APIManager, so onSuccess is called back on the main thread.
    APIManager.startRequest(service.receiveCoupon(mCoupon.couponId), new BaseRequestListener<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Only a successful claim gets here. On failure the dialog stays open and the user can tap
        // again.
        ToastUtil.success("领取成功");
        dismiss();
      }
    });
  }
}
