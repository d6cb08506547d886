/*
 * Lists the user's consultation orders for one status taken from the launching intent, fetching
 * them from the prescription service into a recycler adapter. A load runs on create, on pull to
 * refresh, and whenever an orderChange event reaches the EventBus subscriber, so order changes
 * made on other screens show up here. Registering with EventBus in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.prescription.adapter.PrescriptionOrderListAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IPrescriptionService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The consultation orders of the "status" extra (all, started, unpaid, paid, dispatched, ended). */
public class PrescriptionOrderListActivity extends BaseActivity {
  private PrescriptionOrderListAdapter mAdapter;
  private SwipeRefreshLayout mRefreshLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_list);
    setTitle("我的咨询");
    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new PrescriptionOrderListAdapter(this);
    recyclerView.setAdapter(mAdapter);
    mRefreshLayout = findViewById(R.id.refreshLayout);
    // Pull to refresh reruns the same request as the first load.
    mRefreshLayout.setOnRefreshListener(this::loadOrders);
    // Registered before the first load and paired with the unregister in onDestroy; without that
    // pairing the bus would keep calling a finished activity.
    EventBus.getDefault().register(this);
    loadOrders();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderChange(EventMessage message) {
    // Other event kinds on the same bus are ignored, and the handler runs on the main thread
    // because it updates the adapter.
    if (message.getEvent() == Event.orderChange) loadOrders();
  }

  private void loadOrders() {
    // Read again on every load, so a missing extra falls back to "all" each time.
    String status = getIntent().getStringExtra("status");
    IPrescriptionService service = ServiceManager.getInstance().createService(IPrescriptionService.class);
    // Requests with the paging arguments 1 and 100 only; nothing here asks for a later page.
    APIManager.startRequest(service.getOrderList(status == null ? "all" : status, 1, 100),
        new BaseRequestListener<PaginationEntity<Order, Object>>(mRefreshLayout) {
          @Override
          public void onSuccess(PaginationEntity<Order, Object> result) {
            super.onSuccess(result);
            // Replaces the adapter's rows with the returned list after the base listener's own
            // success handling.
            mAdapter.setItems(result.list);
          }
        });
  }
}
