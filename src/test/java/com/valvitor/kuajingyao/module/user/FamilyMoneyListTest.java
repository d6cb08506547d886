/*
 * Tests the family earnings screens: a year list that mixes year header rows with month rows and
 * opens a month list, then the month list's paging and pull-to-refresh. Both screens take the
 * member from the "id" extra, and the month screen also takes "month" as a yyyymm int. The
 * expected counts and texts come from the fixture data behind the test server.
 */
package com.valvitor.kuajingyao.module.user;

import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.offline;
import static com.valvitor.kuajingyao.TestUtil.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamilyMoneyListTest {

  /**
   * Reads the text of a view in the holder at a position; a row that is not laid out yields a null
   * holder and a NullPointerException.
   */
  private static String text(RecyclerView list, int position, int id) {
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
  }

  @Test
  public void yearListShowsHeadersAndMonthsAndOpensAMonth() {
    FamilyYearMoneyListActivity activity = start(FamilyYearMoneyListActivity.class, new Intent().putExtra("id", "u2"));
    RecyclerView list = activity.findViewById(R.id.recyclerView);

    // Five rows: the header for 2019 at 0, followed by month rows.
    assertEquals(5, list.getAdapter().getItemCount());
    assertEquals("2019年", text(list, 0, R.id.tvYear));
    assertEquals("3月", text(list, 1, R.id.tvTitle));
    assertEquals("¥399.00", text(list, 1, R.id.tvMoney));

    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    // A header row starts nothing.
    assertNull(shadowOf(activity).getNextStartedActivity());

    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    Intent next = next(activity, FamilyMonthMoneyListActivity.class);
    assertEquals("u2", next.getStringExtra("id"));
    // Position 2 is January 2019, passed as 2019 * 100 + 1 = 201901.
    assertEquals(201901, next.getIntExtra("month", 0));
  }

  @Test
  public void monthListPagesUntilTotalPageAndRefreshStartsAgain() {
    FamilyMonthMoneyListActivity activity = start(FamilyMonthMoneyListActivity.class,
        new Intent().putExtra("id", "u2").putExtra("month", 201901));
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    assertEquals(10, list.getAdapter().getItemCount());
    assertEquals("KJ000015", text(list, 0, R.id.tvTitle));
    assertEquals("2019-01-13 09:00:00", text(list, 0, R.id.tvSubTitle));

    // Runs one non-refresh load while offline; the loop below then checks that paging still works
    // afterwards.
    offline(() -> activity.getData(false));
    // The first scroll to the end appends the last page, 10 → 13; the second adds nothing because
    // the total page count has been reached.
    int[] counts = {13, 13};
    for (int count : counts) {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      idle();
      assertEquals(count, list.getAdapter().getItemCount());
    }

    list.scrollToPosition(0);
    SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
    // Pulling reloads from the first page, so the list drops back to 10 and the spinner stops.
    TestUtil.pull(refresh);
    assertEquals(10, list.getAdapter().getItemCount());
    assertFalse(refresh.isRefreshing());
  }
}
