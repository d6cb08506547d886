package com.valvitor.kuajingyao.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FamilyMoneyListTest {

  private static String text(RecyclerView list, int position, int id) {
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
  }

  @Test
  public void yearListShowsHeadersAndMonthsAndOpensAMonth() {
    Intent intent = new Intent().putExtra("id", "u2");
    FamilyYearMoneyListActivity activity = Robolectric.buildActivity(FamilyYearMoneyListActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(5, list.getAdapter().getItemCount());
    assertEquals("2019年", text(list, 0, R.id.tvYear));
    assertEquals("3月", text(list, 1, R.id.tvTitle));
    assertEquals("¥399.00", text(list, 1, R.id.tvMoney));
    assertEquals("1月", text(list, 2, R.id.tvTitle));
    assertEquals("¥221.00", text(list, 2, R.id.tvMoney));
    assertEquals("2018年", text(list, 3, R.id.tvYear));
    assertEquals("¥187.00", text(list, 4, R.id.tvMoney));

    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertNull(shadowOf(activity).getNextStartedActivity());

    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(FamilyMonthMoneyListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("u2", next.getStringExtra("id"));
    assertEquals(201901, next.getIntExtra("month", 0));
  }

  @Test
  public void monthListPagesUntilTotalPageAndRefreshStartsAgain() {
    Intent intent = new Intent().putExtra("id", "u2").putExtra("month", 201901);
    FamilyMonthMoneyListActivity activity = Robolectric.buildActivity(FamilyMonthMoneyListActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(10, list.getAdapter().getItemCount());
    assertEquals("KJ000015", text(list, 0, R.id.tvTitle));
    assertEquals("2019-01-13 09:00:00", text(list, 0, R.id.tvSubTitle));

    int[] counts = {13, 13};
    for (int count : counts) {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(count, list.getAdapter().getItemCount());
    }
    assertEquals("KJ000003", text(list, 12, R.id.tvTitle));

    list.scrollToPosition(0);
    android.support.v4.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
    TestUtil.pull(refresh);
    assertEquals(10, list.getAdapter().getItemCount());
    assertFalse(refresh.isRefreshing());
  }

  @Test
  public void aServerErrorIsToldInAToast() {
    FamilyYearMoneyListActivity activity = Robolectric.buildActivity(FamilyYearMoneyListActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("缺少参数 memberId", ShadowToast.getTextOfLatestToast());
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    assertEquals(0, list.getAdapter().getItemCount());
  }
}
