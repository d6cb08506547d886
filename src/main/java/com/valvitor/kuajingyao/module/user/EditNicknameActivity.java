/*
 * Edits the nickname, prefilled from the session's login user. On confirm, the trimmed name is
 * sent to editNickname. On success, the session user gets the new name and is saved back with the
 * current token, so screens that read the session show the change.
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
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.SessionUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

public class EditNicknameActivity extends BaseActivity {
  @BindView(R.id.nicknameEt) EditText mNicknameEt;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_nickname);
    ButterKnife.bind(this);
    setTitle("修改昵称");
    mNicknameEt.setText(SessionUtil.getInstance().getLoginUser().nickName);
  }

  @OnClick(R.id.confirmBtn)
  void onConfirm() {
    final String nickName = mNicknameEt.getText().toString().trim();
    if (nickName.isEmpty()) {
      ToastUtil.error("请输入昵称");
      return;
    }
    APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).editNickname(nickName), new BaseRequestListener<Object>(this) {
      @Override
      public void onSuccess(Object result) {
        // Saving through setLoginUser again, with the token read from the session, keeps the
        // session's token while storing the edited user.
        User user = SessionUtil.getInstance().getLoginUser();
        user.nickName = nickName;
        SessionUtil.getInstance().setLoginUser(user, SessionUtil.getInstance().getToken());
        ToastUtil.success("修改成功");
        finish();
      }
    });
  }
}
