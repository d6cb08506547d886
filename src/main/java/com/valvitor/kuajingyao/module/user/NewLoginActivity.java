/*
 * Reads phone and password, rejects either one when empty with a toast, and sends them to login.
 * The user and token from the result go into the session before the screen closes, so screens that
 * check the session find a logged-in user.
 */
package com.valvitor.kuajingyao.module.user;

import android.os.Bundle;
import android.widget.EditText;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.LoginResult;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.SessionUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

/** Logs in with phone and password; the server checks them, the session keeps user and token. */
public class NewLoginActivity extends BaseActivity {
  private EditText mEtPhone;
  private EditText mEtPassword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_login);
    setTitle("登录");
    mEtPhone = findViewById(R.id.etPhone);
    mEtPassword = findViewById(R.id.etPassword);
    findViewById(R.id.loginBtn).setOnClickListener(v -> login());
  }

  private void login() {
    String phone = mEtPhone.getText().toString().trim();
    // The phone is trimmed and the password is not, so spaces in the password are sent as typed.
    String password = mEtPassword.getText().toString();
    if (phone.isEmpty()) {
      ToastUtil.error("请输入手机号");
      return;
    }
    if (password.isEmpty()) {
      ToastUtil.error("请输入密码");
      return;
    }
    IUserService service = ServiceManager.getInstance().createService(IUserService.class);
    APIManager.startRequest(service.login(phone, password), new BaseRequestListener<LoginResult>() {
      @Override
      public void onSuccess(LoginResult result) {
        // The session is written before finish(), so a screen that reads it in onResume, as
        // UserCenterFragment does, finds the user when it comes back.
        SessionUtil.getInstance().setLoginUser(result.user, result.token);
        finish();
      }
    });
  }
}
