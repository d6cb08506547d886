/*
 * Fetches the order named by the extra and adds one StarField per product under the stars layout.
 * On submit it posts the trimmed text, the order code and every star value as one JSON body, then
 * closes on success. The star fields exist only after the detail request succeeds, so a submit
 * before that sends an empty star list.
 */
package com.valvitor.kuajingyao.module.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.component.StarField;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.service.OrderService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Comments an order, by the "orderCode" extra: stars for each product and a text. */
public class OrderCommentActivity extends BaseActivity {
  /**
   * Filled in product order inside onSuccess and read back in the same order by submit, so each
   * position in the sent list lines up with order.products.
   */
  private final List<StarField> mStarFields = new ArrayList<>();
  private String mOrderCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_comment);
    setTitle("评价");
    mOrderCode = getIntent().getStringExtra("orderCode");
    findViewById(R.id.submitBtn).setOnClickListener(v -> submit());
    APIManager.startRequest(OrderService.service().getOrderDetail(mOrderCode), new BaseRequestListener<Order>(this) {
      @Override
      public void onSuccess(Order order) {
        LinearLayout layout = findViewById(R.id.layoutStars);
        for (Order.OrderProduct product : order.products) {
          StarField field = new StarField(OrderCommentActivity.this);
          field.setName(product.name);
          layout.addView(field);
          mStarFields.add(field);
        }
      }
    });
  }

  private void submit() {
    String content = ((EditText) findViewById(R.id.etContent)).getText().toString().trim();
    // Text that is empty or only whitespace stops the submit here with an error toast, and no
    // request is made.
    if (content.isEmpty()) {
      ToastUtil.error("请输入评价内容");
      return;
    }
    List<Integer> stars = new ArrayList<>();
    for (StarField field : mStarFields) stars.add(field.getValue());
    HashMap<String, Object> params = new HashMap<>();
    params.put("orderCode", mOrderCode);
    params.put("content", content);
    // Sent as a JSON array in product order; for example, two products rated 5 and 3 give [5, 3].
    params.put("stars", stars);
    APIManager.startRequest(OrderService.service().commentOrder(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(this) {
      @Override
      public void onSuccess(Object result) {
        ToastUtil.success("评价成功");
        // The screen closes only in onSuccess, so after a failed request it stays open and the
        // typed text is kept.
        finish();
      }
    });
  }
}
