/*
 * Order operations shared by screens. change sends any order call and posts orderChange with the
 * order code when it succeeds. cancelOrder asks in a WJDialog before sending. viewExpress loads
 * the tracking lines and shows them in a WJDialog.
 */
package com.valvitor.kuajingyao.shared.service;

import android.content.Context;
import android.text.TextUtils;

import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.WJDialog;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IOrderService;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observable;

/** What order screens and rows do to an order. */
public class OrderService {

  /**
   * A new proxy from the shared Retrofit instance on each call.
   */
  public static IOrderService service() {
    return ServiceManager.getInstance().createService(IOrderService.class);
  }

  /** Sends the change and posts orderChange once the server took it. */
  public static void change(Observable<RequestResult<Object>> call, final String orderCode) {
    APIManager.startRequest(call, new BaseRequestListener<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Posts only on success. The event's data is the order code, so listeners can refresh just
        // that order.
        EventBus.getDefault().post(new EventMessage(Event.orderChange, orderCode));
      }
    });
  }

  /** Asks first, with the title given. */
  public static void cancelOrder(Context context, final Order order, String title) {
    final WJDialog dialog = new WJDialog(context);
    dialog.show();
    dialog.setTitle(title);
    dialog.setContentText("确定要取消吗？");
    // Because a confirm listener is set, WJDialog does not close itself, so the listener dismisses
    // it before sending the cancel.
    dialog.setOnConfirmListener(v -> {
      dialog.dismiss();
      change(service().cancelOrder(order.orderMain.orderCode), order.orderMain.orderCode);
    });
  }

  /** The tracking the server holds, newest first. */
  public static void viewExpress(final Context context, Order order) {
    APIManager.startRequest(service().getExpress(order.orderMain.orderCode), new BaseRequestListener<List<String>>() {
      @Override
      public void onSuccess(List<String> lines) {
        WJDialog dialog = new WJDialog(context);
        dialog.show();
        dialog.setTitle("物流信息");
        // An empty list shows 暂无物流信息. Otherwise the lines are joined one per row in the order the
        // server returns them.
        dialog.setContentText(lines.isEmpty() ? "暂无物流信息" : TextUtils.join("\n", lines));
      }
    });
  }
}
