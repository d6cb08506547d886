/*
 * Puts PrescriptionCartFragment into the container. It adds the fragment only on first creation,
 * so recreation keeps the restored fragment and does not stack a second copy on top.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.os.Bundle;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.fragment.PrescriptionCartFragment;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;

public class PrescriptionCartActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_college);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.container, new PrescriptionCartFragment()).commit();
    }
  }
}
