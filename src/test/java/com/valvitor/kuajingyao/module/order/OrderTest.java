/*
 * Robolectric tests for the order list, order detail, order comment and group-buy screens. Every
 * test first logs in through the @Before method. Each test then builds activities, taps views and
 * reads back texts, visibility, toasts, the latest dialog and the intents started. Several tests
 * change an order (cancel, pay, refund, finish, comment) and then reread the same detail screen or
 * restart the list so that the list reloads. Payment is stubbed through a static
 * Payment.answerPaid switch, which one test turns on and always turns off again.
 */
package com.valvitor.kuajingyao.module.order;

import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.login;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.start;
import static com.valvitor.kuajingyao.TestUtil.text;
import static com.valvitor.kuajingyao.TestUtil.shown;
import static com.valvitor.kuajingyao.TestUtil.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.groupBuy.JoinGroupActivity;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import chat.ChatActivity;
import payment.Payment;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

  /**
   * Runs before every test, so each screen loads this account's orders.
   */
  @Before
  public void logIn() {
    login("13800000001");
  }

  /**
   * Uses a controller rather than start so callers can later walk the same list through pause,
   * stop, restart and resume. setup() takes it through create, start and resume, and idle() lets
   * the queued load finish before rows are counted.
   */
  private static ActivityController<OrderListActivity> list(Intent intent) {
    ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
    idle();
    return controller;
  }

  /**
   * Counts adapter items, not child views, so rows that are not laid out still count.
   */
  private static int rows(Activity activity) {
    return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
  }

  /**
   * The detail screen is keyed only by the orderCode extra.
   */
  private static OrderDetailActivity detail(String orderCode) {
    return start(OrderDetailActivity.class, new Intent().putExtra("orderCode", orderCode));
  }

  @Test
  public void listsByStatusAndMembersAndOpensARow() {
    // Without a status extra the list holds six orders. Status 1 narrows it to one, status 2 to
    // two, and the member flag widens it to ten.
    assertEquals(6, rows(list(new Intent()).get()));
    assertEquals(1, rows(list(new Intent().putExtra("status", 1)).get()));
    assertEquals(10, rows(list(new Intent().putExtra("member", true)).get()));
    OrderListActivity paid = list(new Intent().putExtra("status", 2)).get();
    assertEquals(2, rows(paid));
    // Tapping a row must start the detail screen with that row's code. For status 2, row 0 is
    // KJ100006.
    click(((RecyclerView) paid.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
    assertEquals("KJ100006", next(paid, OrderDetailActivity.class).getStringExtra("orderCode"));
  }

  @Test
  public void detailShowsTheOrderAndTheButtonsItsStatusAllows() {
    // KJ100001 is unpaid, so only cancel and pay show, and the seller remark and refund blocks
    // stay hidden.
    OrderDetailActivity unpaid = detail("KJ100001");
    assertEquals("待付款", text(unpaid, R.id.statusTv));
    assertEquals("订单编号：KJ100001", text(unpaid, R.id.orderCodeTv));
    assertEquals("小尧", text(unpaid, R.id.contactsTv));
    assertEquals("请尽快发货", text(unpaid, R.id.buyerRemarkTv));
    assertTrue(!shown(unpaid, R.id.sellerRemarkLayout) && !shown(unpaid, R.id.refundLayout));
    assertEquals("¥199.00", text(unpaid, R.id.payMoneyTv));
    assertTrue(shown(unpaid, R.id.itemCancelBtn) && shown(unpaid, R.id.itemPayBtn));
    assertTrue(!shown(unpaid, R.id.itemApplyRefundMoneyBtn) && !shown(unpaid, R.id.itemViewExpressBtn));

    // A dispatched order shows its express code and offers view express, finish and goods refund,
    // but not pay.
    OrderDetailActivity dispatched = detail("KJ100003");
    assertEquals("SF123456", text(dispatched, R.id.tvOrderExpressCode));
    assertTrue(shown(dispatched, R.id.itemViewExpressBtn) && shown(dispatched, R.id.orderFinishBtn));
    assertTrue(shown(dispatched, R.id.itemApplyRefundGoodsBtn) && !shown(dispatched, R.id.itemPayBtn));

    // An order under goods refund shows its reason and the return-express button, while the
    // refund-money block stays hidden.
    OrderDetailActivity refund = detail("KJ100005");
    assertEquals("质量问题", text(refund, R.id.refundReasonValueTv));
    assertTrue(shown(refund, R.id.addRefundGoodExpressBtn) && !shown(refund, R.id.refundMoneyLayout));
  }

  @Test
  public void detailShowsEveryLineTheMoneyTheStoreAndMembersOrders() {
    OrderDetailActivity paid = detail("KJ100002");
    // Amounts are shown with the currency sign and two decimals, and the coupon is shown negated.
    assertEquals("¥738.00", text(paid, R.id.productTotalTv));
    assertEquals("¥10.00", text(paid, R.id.freightTv));
    assertEquals("-¥30.00", text(paid, R.id.couponTv));
    // The store link opens the custom page with the order's store page id.
    click(paid.findViewById(R.id.shopInTv));
    assertEquals("s1", next(paid, CustomPageActivity.class).getStringExtra("pageId"));
    // getChildCount counts laid-out rows, so this checks that both lines of KJ100004 are drawn.
    assertEquals(2, ((RecyclerView) detail("KJ100004").findViewById(R.id.recyclerView)).getChildCount());
    // A code with the other prefix also loads directly and shows its own number.
    assertEquals("订单编号：KJ000001", text(detail("KJ000001"), R.id.orderCodeTv));
  }

  @Test
  public void cancelPayAndCustomerService() {
    OrderDetailActivity order = detail("KJ100001");
    // With the payment stub answering not paid, the pay button only toasts and the status stays
    // unpaid.
    click(order.findViewById(R.id.itemPayBtn));
    assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    assertEquals("待付款", text(order, R.id.statusTv));

    // Cancel first asks for confirmation. Only the dialog's confirm button closes the order, after
    // which both action buttons hide.
    click(order.findViewById(R.id.itemCancelBtn));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    assertEquals("已关闭", text(order, R.id.statusTv));
    assertTrue(!shown(order, R.id.itemCancelBtn) && !shown(order, R.id.itemPayBtn));

    // Customer service only has to start ChatActivity; no extras are checked.
    click(order.findViewById(R.id.tvCS));
    next(order, ChatActivity.class);
  }

  @Test
  public void aPaymentAnsweredPaidIsSentToTheServer() {
    // Switching the stub to paid affects every later payment, so the finally block restores it.
    // Without that, cancelPayAndCustomerService would see a paid answer.
    Payment.answerPaid(true);
    try {
      OrderDetailActivity order = detail("KJ100001");
      click(order.findViewById(R.id.itemPayBtn));
      // After a paid answer the detail screen shows the awaiting-shipment status.
      assertEquals("待发货", text(order, R.id.statusTv));
    } finally {
      Payment.answerPaid(false);
    }
  }

  @Test
  public void refundsExpressAndFinish() {
    OrderDetailActivity paid = detail("KJ100002");
    // The reason dialog toasts on confirm until a reason row is picked. Row 0 maps to the reason
    // later shown on the order.
    click(paid.findViewById(R.id.itemApplyRefundMoneyBtn));
    Dialog reasons = ShadowDialog.getLatestDialog();
    click(reasons.findViewById(R.id.confirmBtn));
    assertEquals("请选择", ShadowToast.getTextOfLatestToast());
    click(((ViewGroup) reasons.findViewById(R.id.layoutList)).getChildAt(0));
    click(reasons.findViewById(R.id.confirmBtn));
    // A money refund moves the order into after-sales but offers no return-express button, unlike
    // the goods refund below.
    assertEquals("售后中", text(paid, R.id.statusTv));
    assertEquals("不想要了", text(paid, R.id.refundReasonValueTv));
    assertTrue(!shown(paid, R.id.addRefundGoodExpressBtn));

    OrderDetailActivity dispatched = detail("KJ100003");
    click(dispatched.findViewById(R.id.itemViewExpressBtn));
    // startsWith only pins the first trace line of the express dialog, so more entries may follow
    // it.
    assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.contentTv).startsWith("2019-05-05 09:00 派送中"));
    // A goods refund with reason row 2 enables the return-express form. Saving both fields with
    // the positive button shows the code and hides the button.
    click(dispatched.findViewById(R.id.itemApplyRefundGoodsBtn));
    click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.layoutList)).getChildAt(2));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    click(dispatched.findViewById(R.id.addRefundGoodExpressBtn));
    AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) form.findViewById(R.id.etExpressCompany)).setText("顺丰");
    ((EditText) form.findViewById(R.id.etExpressCode)).setText("SF999");
    click(form.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals("SF999", text(dispatched, R.id.refundExpressCodeValueTv));
    assertTrue(!shown(dispatched, R.id.addRefundGoodExpressBtn));
  }

  @Test
  public void finishThenCommentLeavesTheWaitingList() {
    // Under status 4 the list starts with one row, before KJ100003 is finished.
    ActivityController<OrderListActivity> waiting = list(new Intent().putExtra("status", 4));
    assertEquals(1, rows(waiting.get()));
    OrderDetailActivity dispatched = detail("KJ100003");
    click(dispatched.findViewById(R.id.orderFinishBtn));
    assertEquals("待评价", text(dispatched, R.id.statusTv));
    // Walking the controller back to resumed makes the list reload, and idle waits for it. The
    // finished order then makes a second row.
    waiting.pause().stop().restart().start().resume();
    idle();
    assertEquals(2, rows(waiting.get()));

    RecyclerView list = waiting.get().findViewById(R.id.recyclerView);
    // Row 0 carries KJ100004, so this comments that order and not the newly finished one.
    click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commentBtn));
    Intent intent = next(waiting.get(), OrderCommentActivity.class);
    assertEquals("KJ100004", intent.getStringExtra("orderCode"));
    OrderCommentActivity comment = start(OrderCommentActivity.class, intent);
    ViewGroup stars = comment.findViewById(R.id.layoutStars);
    // The comment screen has one star row per order line.
    assertEquals(2, stars.getChildCount());
    ViewGroup firstStars = stars.getChildAt(0).findViewById(R.id.starLayout);
    // Clicking star index 2 selects it but not index 3, which gives a three-star rating.
    click(firstStars.getChildAt(2));
    assertTrue(firstStars.getChildAt(2).isSelected() && !firstStars.getChildAt(3).isSelected());
    // Submit refuses empty content with a toast. Once text is entered, it finishes the screen.
    click(comment.findViewById(R.id.submitBtn));
    assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
    ((EditText) comment.findViewById(R.id.etContent)).setText("很满意");
    click(comment.findViewById(R.id.submitBtn));
    assertTrue(comment.isFinishing());
    // After another reload the commented order has left the waiting list, which is back to one
    // row.
    waiting.pause().stop().restart().start().resume();
    idle();
    assertEquals(1, rows(waiting.get()));
  }

  @Test
  public void groupScreenShowsMembersCountdownQrCodeAndRule() {
    OrderDetailActivity order = detail("KJ100006");
    // KJ100006 already belongs to a group, so only the check-group button shows. It opens group
    // G2, which shows the succeeded title.
    assertTrue(shown(order, R.id.itemCheckGroupBuy) && !shown(order, R.id.itemGoGroupBuy));
    click(order.findViewById(R.id.itemCheckGroupBuy));
    Intent intent = next(order, JoinGroupActivity.class);
    assertEquals("G2", intent.getStringExtra("groupCode"));
    JoinGroupActivity succeeded = start(JoinGroupActivity.class, intent);
    assertTrue(shown(succeeded, R.id.tvTitleSucceed) && !shown(succeeded, R.id.layoutTitleWait));

    // G1 is still forming: three avatar slots, the first tagged and the third an empty
    // placeholder, with two members missing.
    JoinGroupActivity forming = start(JoinGroupActivity.class, new Intent().putExtra("groupCode", "G1"));
    ViewGroup avatars = forming.findViewById(R.id.layoutAvatars);
    assertEquals(3, avatars.getChildCount());
    assertEquals(View.VISIBLE, avatars.getChildAt(0).findViewById(R.id.ivTag).getVisibility());
    assertEquals(View.VISIBLE, avatars.getChildAt(2).findViewById(R.id.ivAvatarNoData).getVisibility());
    assertEquals("还差2人成团", text(forming, R.id.tvTitleWait));
    // The countdown shows hours with any number of digits, then two-digit minutes and seconds.
    assertTrue(text(forming, R.id.countDownView).matches("\\d+:\\d\\d:\\d\\d"));
    assertTrue(!shown(forming, R.id.productAuthLayout));
    // tvQrCode shows the QR layer, and tapping the layer itself hides it again.
    click(forming.findViewById(R.id.tvQrCode));
    assertTrue(shown(forming, R.id.layoutQrCode));
    click(forming.findViewById(R.id.layoutQrCode));
    assertTrue(!shown(forming, R.id.layoutQrCode));
    click(forming.findViewById(R.id.layoutRule));
    assertEquals("开团后3人成团，到时未成团自动退款",
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.contentTv));
    // Joining shares through a chooser. The wrapped intent's text ends with the group link.
    click(forming.findViewById(R.id.tvJoinGroup));
    Intent share = shadowOf(forming).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://m.shop.example/g/G1"));
    click(forming.findViewById(R.id.layoutProductName));
    // Tapping the product name opens the product with skuId sk4.
    assertEquals("sk4", shadowOf(forming).getNextStartedActivity().getStringExtra("skuId"));
  }
}
