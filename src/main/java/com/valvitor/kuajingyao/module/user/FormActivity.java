/*
 * Serves two forms, chosen by the "type" extra. "bankCard" shows and requires the card number
 * field; any other type hides it and sends only the name. The type string goes to saveForm
 * unchanged, so the request itself decides what is saved.
 */
package com.valvitor.kuajingyao.module.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

/** Saves on the server a bank card (name and card number), or for "store" the store's name. */
public class FormActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_form);
    final String type = getIntent().getStringExtra("type");
    final boolean card = "bankCard".equals(type);
    setTitle(card ? "绑定银行卡" : "店铺设置");
    final EditText name = findViewById(R.id.etName);
    final EditText cardNo = findViewById(R.id.etCardNo);
    cardNo.setVisibility(card ? View.VISIBLE : View.GONE);
    findViewById(R.id.saveBtn).setOnClickListener(v -> {
      // && binds tighter than ||, so an empty name always fails, while an empty card number fails
      // only when card is true.
      if (name.getText().toString().trim().isEmpty() || card && cardNo.getText().toString().trim().isEmpty()) {
        ToastUtil.error("请填写完整");
        return;
      }
      // Forms other than the card form send null for the card number rather than the hidden
      // field's text.
      APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class)
          .saveForm(type, name.getText().toString().trim(), card ? cardNo.getText().toString().trim() : null), new BaseRequestListener<Object>(this) {
        @Override
        public void onSuccess(Object result) {
          ToastUtil.success("保存成功");
          finish();
        }
      });
    });
  }
}
