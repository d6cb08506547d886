/*
 * Robolectric tests for the prescription flow. They cover the order list rules, order detail
 * actions, adding to the consultation cart within stock, the cart's selection and delete, and the
 * pay screen, which needs an address and an ID number before it creates an order. There is no
 * @Before login, because the product-page test must begin logged out, so the other tests log in
 * themselves. Cart contents are seeded by blocking on IPrescriptionService calls. The last test
 * reads the created order back over HTTP with the session token.
 */
package com.valvitor.kuajingyao.module.prescription;

import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.login;
import static com.valvitor.kuajingyao.TestUtil.start;
import static com.valvitor.kuajingyao.TestUtil.text;
import static com.valvitor.kuajingyao.TestUtil.shown;
import static com.valvitor.kuajingyao.TestUtil.click;
import static com.valvitor.kuajingyao.TestUtil.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionCartActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionDetailActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionOrderDetailActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionOrderListActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionPayActivity;
import com.valvitor.kuajingyao.module.user.NewLoginActivity;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IPrescriptionService;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import chat.ChatActivity;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

  /**
   * findViewHolderForAdapterPosition returns null for a position that is not laid out, so only
   * visible rows can be used here.
   */
  private static View row(Activity activity, int position) {
    return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void orderListFollowsTheAdaptersRules() {
    login("13800000001");
    PrescriptionOrderListActivity all = start(PrescriptionOrderListActivity.class, new Intent());
    // Row 0 is dispatched: express and close show, and the description row is hidden. Row 1, under
    // pharmacist review, is the reverse.
    View dispatched = row(all, 0);
    assertEquals("待收货", text(dispatched, R.id.itemStatusTv));
    assertEquals("共 1 件咨询 合计：", text(dispatched, R.id.itemDescTv));
    assertTrue(shown(dispatched, R.id.itemViewExpressBtn) && shown(dispatched, R.id.itemCloseBtn) && !shown(dispatched, R.id.itemDescLl));
    View started = row(all, 1);
    assertEquals("药师审核中", text(started, R.id.itemStatusTv));
    assertTrue(shown(started, R.id.itemDescLl) && !shown(started, R.id.itemCloseBtn) && !shown(started, R.id.itemViewExpressBtn));

    click(dispatched.findViewById(R.id.itemViewExpressBtn));
    // The express dialog holds exactly this one trace line.
    assertEquals("2019-06-03 08:00 已发货", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.contentTv));
    // Tapping the nested item list opens that order's detail.
    click(((RecyclerView) started.findViewById(R.id.itemRecyclerView)).getChildAt(0));
    assertEquals("KJ200001", next(all, PrescriptionOrderDetailActivity.class).getStringExtra("orderCode"));
    click(dispatched.findViewById(R.id.itemCS));
    next(all, ChatActivity.class);
    // Close asks for confirmation, and row 0 is then rebound as closed. Its item decoration count
    // stays at one, so rebinding does not stack dividers.
    click(dispatched.findViewById(R.id.itemCloseBtn));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    assertEquals("已关闭", text(row(all, 0), R.id.itemStatusTv));
    assertEquals(1, ((RecyclerView) row(all, 0).findViewById(R.id.itemRecyclerView)).getItemDecorationCount());
  }

  @Test
  public void orderDetailActions() {
    login("13800000001");
    PrescriptionOrderDetailActivity order = start(PrescriptionOrderDetailActivity.class, new Intent().putExtra("orderCode", "KJ200001"));
    assertEquals("药师审核中", text(order, R.id.statusTv));
    // A zero coupon still shows as a negative amount.
    assertEquals("-¥0.00", text(order, R.id.couponTv));
    // No assertion follows: tapping an order line must simply not throw.
    click(((RecyclerView) order.findViewById(R.id.recyclerView)).getChildAt(0));

    PrescriptionOrderDetailActivity sent = start(PrescriptionOrderDetailActivity.class, new Intent().putExtra("orderCode", "KJ200002"));
    assertEquals("YT777", text(sent, R.id.tvOrderExpressCode));
    // Finishing a shipped order moves it to awaiting comment.
    click(sent.findViewById(R.id.orderFinishBtn));
    assertEquals("待评价", text(sent, R.id.statusTv));
    click(sent.findViewById(R.id.orderServiceBtn));
    next(sent, ChatActivity.class);
  }

  @Test
  public void productPageAddsToTheConsultationCartWithinStock() {
    // The test starts logged out. Row 3 of store page s1 opens the prescription product, and add
    // to cart without a session opens login.
    CustomPageActivity store = start(CustomPageActivity.class, new Intent().putExtra("pageId", "s1"));
    click(row(store, 3));
    Intent intent = next(store, PrescriptionDetailActivity.class);
    PrescriptionDetailActivity page = start(PrescriptionDetailActivity.class, intent);
    assertEquals("【处方】处方药A", text(page, R.id.tvTagTitle));
    assertEquals("药监认证", text(page, R.id.tvProductAuth1));
    click(page.findViewById(R.id.addToCartBtn));
    next(page, NewLoginActivity.class);

    login("13800000001");
    // After login the SKU dialog opens. Row 1 is picked and plus is pressed nine times, which
    // would reach 10 from 1, but the value stops at 5, the stock bound.
    click(page.findViewById(R.id.addToCartBtn));
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    click(((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(1));
    for (int i = 0; i < 9; i++) dialog.findViewById(R.id.tvPlus).performClick();
    assertEquals("5", text(dialog, R.id.tvValue));
    click(dialog.findViewById(R.id.confirmBtn));
    // The cart badge shows the quantity just added.
    assertEquals("5", text(page, R.id.cartBtnBadgeTv));
    click(page.findViewById(R.id.cartBtnLayout));
    next(page, PrescriptionCartActivity.class);
  }

  @Test
  public void cartChecksDeletesAndGoesOn() {
    login("13800000001");
    // toBlocking().first() waits for each add, so the cart opens holding both SKUs.
    IPrescriptionService service = ServiceManager.getInstance().createService(IPrescriptionService.class);
    service.addToCart("sk7", 1).toBlocking().first();
    service.addToCart("sk8", 1).toBlocking().first();
    PrescriptionCartActivity cart = start(PrescriptionCartActivity.class, new Intent());
    assertNull(cart.getSupportActionBar());
    // With nothing selected, next toasts instead of moving on.
    click(cart.findViewById(R.id.nextBtn));
    assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    // checkAll selects every row and itself, and a second tap clears them all.
    click(cart.findViewById(R.id.checkAll));
    assertTrue(row(cart, 0).isSelected() && row(cart, 1).isSelected() && cart.findViewById(R.id.checkAll).isSelected());
    click(cart.findViewById(R.id.checkAll));
    assertTrue(!row(cart, 0).isSelected());
    // Deleting the selected row 0 leaves one item. Selecting it and pressing next passes only sk8.
    click(row(cart, 0));
    click(cart.findViewById(R.id.deleteBtn));
    assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    click(row(cart, 0));
    click(cart.findViewById(R.id.nextBtn));
    assertEquals(List.of("sk8"), next(cart, PrescriptionPayActivity.class).getStringArrayListExtra("skuIds"));
  }

  @Test
  public void payNeedsAddressAndIdCardThenCreatesTheConsultation() throws Exception {
    // Under this account, confirm stops at the address check.
    login("13800000003");
    Intent intent = new Intent().putStringArrayListExtra("skuIds", new ArrayList<>(List.of("sk8")));
    click(start(PrescriptionPayActivity.class, intent).findViewById(R.id.confirmBtn));
    assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

    login("13800000001");
    // sk8 is seeded with quantity 2 under the first account, which has an address.
    ServiceManager.getInstance().createService(IPrescriptionService.class).addToCart("sk8", 2).toBlocking().first();
    PrescriptionPayActivity pay = start(PrescriptionPayActivity.class, intent);
    assertEquals("小尧", text(pay, R.id.contactsTv));
    // Until an ID number is saved, the field shows a placeholder and confirm toasts the same text.
    assertEquals("请填写身份证号", text(pay, R.id.tvIdCard));
    click(pay.findViewById(R.id.confirmBtn));
    assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());

    click(pay.findViewById(R.id.ivIdCardEdit));
    ((EditText) pay.findViewById(R.id.etIdCard)).setText("33010219900101123X");
    click(pay.findViewById(R.id.tvCardSave));
    assertEquals("33010219900101123X", text(pay, R.id.tvIdCard));

    click(pay.findViewById(R.id.addressLayout));
    AlertDialog addresses = (AlertDialog) ShadowDialog.getLatestDialog();
    // The address picker is an AlertDialog list. Clicking position 1 picks the second address, and
    // idle lets the pay screen redraw it.
    addresses.getListView().performItemClick(null, 1, 1);
    idle();
    assertEquals("尧公司", text(pay, R.id.contactsTv));

    RecyclerView images = pay.findViewById(R.id.recyclerViewImg);
    // The image grid starts with a single add tile. One picked file makes two items.
    click(images.findViewHolderForAdapterPosition(0).itemView);
    ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
    ArrayList<String> paths = new ArrayList<>(List.of(Files.createTempFile("rx", ".jpg").toString()));
    shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_IMAGES, paths));
    idle();
    assertEquals(2, images.getAdapter().getItemCount());

    click(pay.findViewById(R.id.need_input_name_ll));
    AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) ((ViewGroup) name.findViewById(R.id.custom)).getChildAt(0)).setText("小尧母亲");
    click(name.getButton(DialogInterface.BUTTON_POSITIVE));

    click(pay.findViewById(R.id.confirmBtn));
    Intent created = next(pay, PrescriptionOrderDetailActivity.class);
    // Fetches the order detail straight from the API with the session token. The JSON must hold
    // the uploaded image path and the patient name, so the pay screen must have sent both.
    URLConnection kept = new URL(pay.getString(R.string.api_base_url) + "order/detail?orderCode=" + created.getStringExtra("orderCode")).openConnection();
    kept.setRequestProperty("token", SessionUtil.getInstance().getToken());
    String json = new String(kept.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(json.contains("\"images\":[\"img/upload-1.jpg\"]") && json.contains("\"realName\":\"小尧母亲\""));
    PrescriptionOrderDetailActivity order = start(PrescriptionOrderDetailActivity.class, created);
    assertEquals("尧公司", text(order, R.id.contactsTv));
    assertEquals("¥196.00", text(order, R.id.payMoneyTv));
    assertTrue(pay.isFinishing());
  }
}
