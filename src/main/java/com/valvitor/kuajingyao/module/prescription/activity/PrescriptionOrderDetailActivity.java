/*
 * Shows a consultation order by reusing the inherited order detail screen: it sets the kind, makes
 * the two service buttons visible, and chooses which action buttons appear from the order's
 * status.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.order.OrderDetailActivity;
import com.valvitor.kuajingyao.shared.bean.Order;

/** One consultation order: the order screen with the pharmacist's service buttons. */
public class PrescriptionOrderDetailActivity extends OrderDetailActivity {
  @BindView(R.id.itemViewExpressBtn) TextView mItemViewExpressBtn;
  @BindView(R.id.payMoneyLl) LinearLayout mPayMoneyLl;
  @BindView(R.id.itemViewServiceBtn) TextView mItemViewServiceBtn;
  @BindView(R.id.orderServiceBtn) TextView mOrderServiceBtn;

  {
    // Instance initializer, so the inherited mKind is already set when the object is built, before
    // onCreate runs.
    mKind = "咨询";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Looked up after super.onCreate, which the bound buttons used below also rely on.
    mCouponTv = findViewById(R.id.couponTv);
    mItemViewServiceBtn.setVisibility(View.VISIBLE);
    mOrderServiceBtn.setVisibility(View.VISIBLE);
  }

  @Override
  protected void showActions(Order.OrderMain main) {
    // Status 1 shows cancel and pay, status 3 shows express and finish, and any other status
    // passes false for all four.
    show(mCancelBtn, main.status == 1);
    show(mPayBtn, main.status == 1);
    show(mItemViewExpressBtn, main.status == 3);
    show(mOrderFinishBtn, main.status == 3);
  }
}
