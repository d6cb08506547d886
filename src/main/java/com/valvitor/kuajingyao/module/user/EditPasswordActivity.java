/*
 * Changes the password. Old and new values go to editPassword only when both are non-empty and the
 * new one equals the confirmation field. The session is not touched; on success the screen just
 * closes.
 */
package com.valvitor.kuajingyao.module.user;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

public class EditPasswordActivity extends BaseActivity {
  @BindView(R.id.oldPasswordEt) EditText mOldPasswordEt;
  @BindView(R.id.newPasswordEt) EditText mNewPasswordEt;
  @BindView(R.id.surePasswordEt) EditText mSurePasswordEt;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_password);
    ButterKnife.bind(this);
    setTitle("修改密码");
  }

  @OnClick(R.id.editBtn)
  void onEdit() {
    // Passwords are read untrimmed, so spaces count. The phone and captcha fields on the other
    // account screens are trimmed.
    String old = mOldPasswordEt.getText().toString();
    String password = mNewPasswordEt.getText().toString();
    if (old.isEmpty() || password.isEmpty()) {
      ToastUtil.error("请填写完整");
    } else if (!password.equals(mSurePasswordEt.getText().toString())) {
      ToastUtil.error("两次密码不一致");
    } else {
      APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).editPassword(old, password), new BaseRequestListener<Object>(this) {
        @Override
        public void onSuccess(Object result) {
          ToastUtil.success("修改成功");
          finish();
        }
      });
    }
  }
}
