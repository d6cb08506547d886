/*
 * Binds a phone number to the account. The captcha button sends a code to the entered number; the
 * bind button checks the fields locally before calling bindPhone. The phone is stored in the
 * session and the screen closed only after the request succeeds.
 */
package com.valvitor.kuajingyao.module.user;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.component.CaptchaBtn;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.SessionUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

public class BindPhoneActivity extends BaseActivity {
  @BindView(R.id.newPhoneEt) EditText mNewPhoneEt;
  @BindView(R.id.captchaEt) EditText mCaptchaEt;
  @BindView(R.id.captchaBtn) CaptchaBtn mCaptchaBtn;
  @BindView(R.id.passwordEt) EditText mPasswordEt;
  @BindView(R.id.rePasswordEt) EditText mRePasswordEt;
  @BindView(R.id.bindBtn) TextView mBindBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bind_phone);
    ButterKnife.bind(this);
    setTitle("绑定手机号");
  }

  @OnClick(R.id.captchaBtn)
  void getCaptcha() {
    // Uses the same trimmed new-phone text that onBind submits, so the code is requested for the
    // number that will be bound.
    mCaptchaBtn.send(mNewPhoneEt.getText().toString().trim());
  }

  @OnClick(R.id.bindBtn)
  void onBind() {
    String phone = mNewPhoneEt.getText().toString().trim();
    String captcha = mCaptchaEt.getText().toString().trim();
    // The password is not trimmed, so leading or trailing spaces are part of it and must also
    // appear in the repeat field.
    String password = mPasswordEt.getText().toString();
    if (phone.isEmpty() || captcha.isEmpty() || password.isEmpty()) {
      ToastUtil.error("请填写完整");
    } else if (!password.equals(mRePasswordEt.getText().toString())) {
      ToastUtil.error("两次密码不一致");
    } else {
      // phone is effectively final, which lets the success callback store the exact number that
      // was sent.
      APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).bindPhone(phone, captcha, password), new BaseRequestListener<Object>(this) {
        @Override
        public void onSuccess(Object result) {
          SessionUtil.getInstance().setPhone(phone);
          ToastUtil.success("绑定成功");
          finish();
        }
      });
    }
  }
}
