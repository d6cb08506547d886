/*
 * Sends cart and order requests through the cart service. Each call that returns a cart amount
 * posts it on the default EventBus as cartAmountUpdate. createOrder opens the order detail screen
 * for the new order's code once the server has made it.
 */
package com.valvitor.kuajingyao.shared.manager;

import android.content.Context;
import android.content.Intent;

import com.valvitor.kuajingyao.module.order.OrderDetailActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.service.contract.ICartService;

import org.greenrobot.eventbus.EventBus;

/** The cart and buying: every change of the cart's amount is posted as cartAmountUpdate. */
public class CartManager {

  /**
   * Asks ServiceManager for a new proxy on each call. They all share the one Retrofit instance.
   */
  private static ICartService service() {
    return ServiceManager.getInstance().createService(ICartService.class);
  }

  /**
   * Posts only on success, so a failed request changes no cart counter.
   */
  private static BaseRequestListener<Integer> postAmount() {
    return new BaseRequestListener<Integer>() {
      @Override
      public void onSuccess(Integer amount) {
        EventBus.getDefault().post(new EventMessage(Event.cartAmountUpdate, amount));
      }
    };
  }

  /** @param type 0: the shop's cart */
  public static void getAmount(int type) {
    APIManager.startRequest(service().getAmount(type), postAmount());
  }

  public static void addToCart(SkuInfo skuInfo, int amount) {
    APIManager.startRequest(service().addToCart(skuInfo.skuId, amount), postAmount());
  }

  public static void buyNow(Context context, SkuInfo skuInfo, int amount) {
    // A buy-now is createOrder with groupBuy 0 and no group code.
    createOrder(context, skuInfo.skuId, amount, 0, null);
  }

  /** Creates the order on the server for the user's default address and opens it. */
  public static void createOrder(final Context context, String skuId, int amount, int groupBuy, String groupCode) {
    // context must still be able to start activities when the reply comes back on the main thread.
    APIManager.startRequest(service().createOrder(skuId, amount, groupBuy, groupCode), new BaseRequestListener<Order>() {
      @Override
      public void onSuccess(Order order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // OrderDetailActivity reads the new order's code from the orderCode extra.
        intent.putExtra("orderCode", order.orderMain.orderCode);
        context.startActivity(intent);
      }
    });
  }
}
