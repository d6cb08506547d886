/*
 * Changes the phone number. The current number is shown from the session. The captcha button asks
 * for a code for the new number, and the edit button sends password, new phone and captcha to
 * editPhone. On success the session's phone is updated, which ProfileActivity reads again in
 * onResume.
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

public class EditPhoneActivity extends BaseActivity {
  @BindView(R.id.oldPhoneTv) TextView mOldPhoneTv;
  @BindView(R.id.passwordEt) EditText mPasswordEt;
  @BindView(R.id.newPhoneEt) EditText mNewPhoneEt;
  @BindView(R.id.captchaEt) EditText mCaptchaEt;
  @BindView(R.id.captchaBtn) CaptchaBtn mCaptchaBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_phone);
    ButterKnife.bind(this);
    setTitle("修改手机号");
    mOldPhoneTv.setText(SessionUtil.getInstance().getLoginUser().phone);
  }

  @OnClick(R.id.captchaBtn)
  void getCaptcha() {
    // Like onEdit, this uses the trimmed new-phone text, so the code goes to the number that will
    // be submitted.
    mCaptchaBtn.send(mNewPhoneEt.getText().toString().trim());
  }

  @OnClick(R.id.editBtn)
  void onEdit() {
    final String phone = mNewPhoneEt.getText().toString().trim();
    String password = mPasswordEt.getText().toString();
    String captcha = mCaptchaEt.getText().toString().trim();
    // All three fields are required. The password is untrimmed, so a password field of only spaces
    // counts as filled; phone or captcha fields of only spaces do not.
    if (phone.isEmpty() || password.isEmpty() || captcha.isEmpty()) {
      ToastUtil.error("请填写完整");
      return;
    }
    // The arguments go in the order password, phone, captcha, which differs from the order the
    // fields are read above.
    APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).editPhone(password, phone, captcha), new BaseRequestListener<Object>(this) {
      @Override
      public void onSuccess(Object result) {
        SessionUtil.getInstance().setPhone(phone);
        ToastUtil.success("修改成功");
        finish();
      }
    });
  }
}
