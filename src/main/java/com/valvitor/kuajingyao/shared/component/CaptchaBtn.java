package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

/** Asks for a captcha; once one is sent it counts down 60 seconds before it can ask again. */
public class CaptchaBtn extends TextView {
  public CaptchaBtn(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Has the server send a captcha to the phone, then counts down. */
  public void send(String phone) {
    if (phone.isEmpty()) {
      ToastUtil.error("请输入手机号");
      return;
    }
    APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).getCaptcha(phone), new BaseRequestListener<Object>() {
      @Override
      public void onSuccess(Object result) {
        start();
      }
    });
  }

  private void start() {
    setEnabled(false);
    new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long left) {
        setText((left + 999) / 1000 + "s");
      }

      @Override
      public void onFinish() {
        setEnabled(true);
        setText("获取验证码");
      }
    }.start();
  }
}
