/*
 * Robolectric tests for the product detail screen, which is opened by a skuId extra and closes
 * without one. Fixture SKUs cover tax notes, VIP price, off-shelf, sold out, flash sale and group
 * buying. Local click helpers idle after each click so server replies land before assertions.
 * Tests also drive favourite, the SKU selector and cart badge, login, sharing with a QR code
 * decoded by ZXing, footprints on pull, comment paging, and dragging to the detail page.
 */
package com.valvitor.kuajingyao.module.product;

import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.login;
import static com.valvitor.kuajingyao.TestUtil.pull;
import static com.valvitor.kuajingyao.TestUtil.text;
import static com.valvitor.kuajingyao.TestUtil.start;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.cart.CartActivity;
import com.valvitor.kuajingyao.module.order.OrderDetailActivity;
import com.valvitor.kuajingyao.module.page.CustomPageActivity;
import com.valvitor.kuajingyao.module.page.ShopkeeperActivity;
import com.valvitor.kuajingyao.module.user.NewLoginActivity;
import com.valvitor.kuajingyao.shared.component.DragScrollDetailsLayout;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import chat.ChatActivity;

@RunWith(RobolectricTestRunner.class)
public class NewProductDetailActivityTest {

  private static NewProductDetailActivity open(String skuId) {
    return start(NewProductDetailActivity.class, new Intent().putExtra("skuId", skuId));
  }

  /**
   * These overloads take a view id on an activity or dialog, click it and then idle.
   */
  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private static void click(Dialog dialog, int id) {
    dialog.findViewById(id).performClick();
    idle();
  }

  @Test
  public void withoutSkuIdItCloses() {
    // Only create() runs. Without skuId the screen toasts a parameter error and finishes inside
    // onCreate.
    NewProductDetailActivity activity = Robolectric.buildActivity(NewProductDetailActivity.class).create().get();
    assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void showsTheSkuAndItsProduct() {
    // sk1 is logged out here: favourite unselected, VIP price and presents shown, the HTML
    // description loaded through loadDataWithBaseURL, and no cart badge.
    View page = open("sk1").getWindow().getDecorView();
    assertEquals("【保税】【直邮】尧记 保湿面霜", text(page, R.id.tvTagTitle));
    assertEquals("深层保湿", text(page, R.id.tvDesc));
    assertEquals("（税费：商家承担）", text(page, R.id.tv_more_money));
    assertEquals("50ml", text(page, R.id.tvSkuInfo));
    assertEquals("¥199.00", text(page, R.id.tvRetailPrice));
    assertFalse(page.findViewById(R.id.favBtn).isSelected());
    assertEquals(View.VISIBLE, page.findViewById(R.id.layoutVipInfo).getVisibility());
    assertEquals("¥189.00", text(page, R.id.tvVipPrice4));
    assertEquals(View.VISIBLE, page.findViewById(R.id.productPresentsView).getVisibility());
    assertEquals("正品保证", text(page, R.id.tvProductAuth1));
    assertEquals("日本", text(page, R.id.tv_shop_start_city));
    assertEquals("", text(page, R.id.tv_now_city));
    assertEquals("月推荐数：120", text(page, R.id.tvSales));
    assertEquals(View.VISIBLE, page.findViewById(R.id.storeCard).getVisibility());
    assertEquals("尧记海外旗舰店", text(page, R.id.tvStoreName));
    assertEquals("快递：顺丰速运", text(page, R.id.tvExpress));
    assertEquals("<p>日本原装面霜</p>", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    assertEquals("商品评价（12）", text(page, R.id.tvCommentCount));
    assertEquals(1, ((ViewGroup) page.findViewById(R.id.layoutCommentNineImages)).getChildCount());
    assertEquals(View.VISIBLE, page.findViewById(R.id.couponLayout).getVisibility());
    assertEquals("满199减20", text(page, R.id.tvCoupon));
    assertEquals(View.GONE, page.findViewById(R.id.cartBtnBadgeTv).getVisibility());

    // sk2 shows an estimated import tax instead, and hides the description and the VIP block.
    View other = open("sk2").getWindow().getDecorView();
    assertEquals("（进口税：约为¥12.00）", text(other, R.id.tv_more_money));
    assertEquals(View.GONE, other.findViewById(R.id.tvDesc).getVisibility());
    assertEquals(View.GONE, other.findViewById(R.id.layoutVipInfo).getVisibility());

    View group = open("sk4").getWindow().getDecorView();
    assertEquals(View.GONE, group.findViewById(R.id.productAuthLayout).getVisibility());
  }

  @Test
  public void bottomBarFollowsStatusStockSaleAndGroup() {
    // sk6 shows the off-shelf text and sk3 the sold-out text in the grey bottom bar.
    assertEquals("已下架", text(open("sk6").getWindow().getDecorView(), R.id.tvBottomGreyText));
    assertEquals("已告罄", text(open("sk3").getWindow().getDecorView(), R.id.tvBottomGreyText));

    // sk5 is a flash sale not yet started, so the label shows and the price row hides.
    View flash = open("sk5").getWindow().getDecorView();
    assertEquals("即将开抢", text(flash, R.id.tvBottomGreyText));
    assertEquals(View.VISIBLE, flash.findViewById(R.id.flashSaleLabel).getVisibility());
    assertEquals(View.GONE, flash.findViewById(R.id.layoutPrice).getVisibility());

    View normal = open("sk1").getWindow().getDecorView();
    assertEquals(View.VISIBLE, normal.findViewById(R.id.addToCartBtn).getVisibility());
    assertEquals(View.VISIBLE, normal.findViewById(R.id.buyNowBtn).getVisibility());

    // The group SKU shows the solo price, the group price, one open group and the return amount.
    View group = open("sk4").getWindow().getDecorView();
    assertEquals("¥99.00", text(group, R.id.tvNoGroupPrice));
    assertEquals("¥79.00", text(group, R.id.tvStartGroupPrice));
    assertEquals(1, ((ViewGroup) group.findViewById(R.id.layoutGroup)).getChildCount());
    assertEquals("¥5.00", text(group, R.id.tvGroupReturnPrice));
  }

  @Test
  public void favouriteTogglesOnTheServerAndStaysOnFailure() {
    NewProductDetailActivity loggedOut = open("sk1");
    // Logged out, favourite only toasts and stays unselected.
    click(loggedOut, R.id.favBtn);
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    assertFalse(loggedOut.findViewById(R.id.favBtn).isSelected());

    login("13800000001");
    NewProductDetailActivity activity = open("sk1");
    click(activity, R.id.favBtn);
    assertTrue(activity.findViewById(R.id.favBtn).isSelected());
    // A newly opened screen reads favourite as selected, so the toggle is stored on the server.
    // The second click clears it.
    assertTrue(open("sk1").findViewById(R.id.favBtn).isSelected());
    click(activity, R.id.favBtn);
    assertFalse(open("sk1").findViewById(R.id.favBtn).isSelected());
  }

  @Test
  public void skuSelectorChangesTheSkuAddsToCartAndBuys() {
    login("13800000001");
    NewProductDetailActivity activity = open("sk1");
    click(activity, R.id.addToCartBtn);
    Dialog dialog = ShadowDialog.getLatestDialog();
    RecyclerView skus = dialog.findViewById(R.id.recyclerView);
    // Picking row 1 (100ml) updates the page's SKU and price, and hides the description and
    // presents. Row 0 restores both.
    skus.findViewHolderForAdapterPosition(1).itemView.performClick();
    idle();
    assertEquals("100ml", text(activity.getWindow().getDecorView(), R.id.tvSkuInfo));
    assertEquals("¥359.00", text(activity.getWindow().getDecorView(), R.id.tvRetailPrice));
    assertEquals(View.GONE, activity.findViewById(R.id.tvDesc).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.productPresentsView).getVisibility());
    skus.findViewHolderForAdapterPosition(0).itemView.performClick();
    idle();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDesc).getVisibility());
    assertEquals("深层保湿", text(activity.getWindow().getDecorView(), R.id.tvDesc));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.productPresentsView).getVisibility());
    // One plus raises the quantity from 1 to 2. Adding closes the dialog, and the badge shows 2.
    click(dialog, R.id.tvPlus);
    click(dialog, R.id.addToCartBtn);
    assertFalse(dialog.isShowing());
    assertEquals("2", text(activity.getWindow().getDecorView(), R.id.cartBtnBadgeTv));

    click(activity, R.id.buyNowBtn);
    // The buy-now dialog creates an order and opens its detail with a code.
    click(ShadowDialog.getLatestDialog(), R.id.buyNowBtn);
    assertNotNull(next(activity, OrderDetailActivity.class).getStringExtra("orderCode"));

    NewProductDetailActivity group = open("sk4");
    // Starting a group charges the group price, which the new order's detail shows as the pay
    // amount.
    click(group, R.id.layoutStartGroup);
    assertEquals("¥79.00", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.priceTv));
    click(ShadowDialog.getLatestDialog(), R.id.confirmBtn);
    assertEquals("¥79.00", text(start(OrderDetailActivity.class, next(group, OrderDetailActivity.class)).getWindow().getDecorView(), R.id.payMoneyTv));

    // After joining, a newly opened sk4 reports one fewer member missing.
    click(group, R.id.tvJoinGroup);
    click(ShadowDialog.getLatestDialog(), R.id.confirmBtn);
    next(group, OrderDetailActivity.class);
    assertEquals("还差1人成团", text(open("sk4").getWindow().getDecorView(), R.id.tvLack));
  }

  @Test
  public void cartBadgeCapsAt99() {
    login("13800000001");
    NewProductDetailActivity activity = open("sk2");
    click(activity, R.id.addToCartBtn);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A hundred plus clicks are made without idling. The badge caps its display at 99+.
    for (int i = 0; i < 100; i++) dialog.findViewById(R.id.tvPlus).performClick();
    click(dialog, R.id.addToCartBtn);
    assertEquals("99+", text(activity.getWindow().getDecorView(), R.id.cartBtnBadgeTv));
  }

  @Test
  public void cartNeedsLoginThenListsAndChecksOut() {
    NewProductDetailActivity activity = open("sk1");
    click(activity, R.id.cartBtnLayout);
    // Logged out, the cart button opens login. Login checks phone, then password, and on success
    // finishes and stores the user with invitation code INV001.
    NewLoginActivity loginScreen = start(NewLoginActivity.class, next(activity, NewLoginActivity.class));
    click(loginScreen, R.id.loginBtn);
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    ((android.widget.EditText) loginScreen.findViewById(R.id.etPhone)).setText("13800000001");
    click(loginScreen, R.id.loginBtn);
    assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    ((android.widget.EditText) loginScreen.findViewById(R.id.etPassword)).setText("123456");
    click(loginScreen, R.id.loginBtn);
    assertTrue(loginScreen.isFinishing());
    assertEquals("INV001", SessionUtil.getInstance().getLoginUser().invitationCode);

    // One sk1 in the cart gives one row and a total of 199.00.
    click(activity, R.id.addToCartBtn);
    click(ShadowDialog.getLatestDialog(), R.id.addToCartBtn);
    click(activity, R.id.cartBtnLayout);
    CartActivity cart = start(CartActivity.class, next(activity, CartActivity.class));
    assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    assertEquals("合计：¥199.00", text(cart.getWindow().getDecorView(), R.id.tvTotal));
    click(cart, R.id.checkoutBtn);
    next(cart, OrderDetailActivity.class);
  }

  @Test
  public void shareAndQrCodeNeedDataAndLogin() throws Exception {
    // The nope SKU loads no data, so share toasts that it is waiting.
    click(open("nope"), R.id.shareBtn);
    assertEquals("等待数据", ShadowToast.getTextOfLatestToast());

    NewProductDetailActivity activity = open("sk1");
    // Logged out, share toasts and opens login.
    click(activity, R.id.shareBtn);
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    next(activity, NewLoginActivity.class);

    login("13800000001");
    click(activity, R.id.shareBtn);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // Logged in, share goes through a chooser, and the text ends with the product link plus the
    // invitation code.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://m.shop.example/p/sk1/INV001"));

    click(activity, R.id.qrCodeBtn);
    ProductQrcodeShowActivity qr = start(ProductQrcodeShowActivity.class, next(activity, ProductQrcodeShowActivity.class));
    assertEquals("尧记 保湿面霜", text(qr.getWindow().getDecorView(), R.id.tvName));
    // The QR bitmap's pixels are decoded with ZXing, and the decoded link must equal the shared
    // one.
    Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    assertEquals("https://m.shop.example/p/sk1/INV001", link);
  }

  @Test
  public void pullShowsFootprintsOrAsksToLogIn() {
    NewProductDetailActivity loggedOut = open("sk1");
    // Pulling while logged out opens login. Logged in, it opens the footprint dialog titled with
    // page 1 of 3.
    pull(loggedOut.findViewById(R.id.refreshLayout));
    next(loggedOut, NewLoginActivity.class);

    login("13800000001");
    NewProductDetailActivity activity = open("sk1");
    pull(activity.findViewById(R.id.refreshLayout));
    assertEquals("我的足迹 (1/3)", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));
  }

  @Test
  public void allCommentsArePaged() {
    NewProductDetailActivity activity = open("sk1");
    click(activity, R.id.tvCommentAll);
    ProductCommentListActivity comments = start(ProductCommentListActivity.class, next(activity, ProductCommentListActivity.class));
    RecyclerView list = comments.findViewById(R.id.recyclerView);
    // The first page holds ten comments. After getData(false) runs inside offline, scrolling to
    // row 9 loads the rest, giving 12.
    assertEquals(10, list.getAdapter().getItemCount());
    offline(() -> comments.getData(false));
    list.scrollToPosition(9);
    idle();
    assertEquals(12, list.getAdapter().getItemCount());
  }

  @Test
  public void draggingPastTheProductShowsTheDetailPage() {
    NewProductDetailActivity activity = open("sk1");
    DragScrollDetailsLayout drag = activity.findViewById(R.id.layoutDragScroll);
    // The upper scroll view is scrolled to its end first so the upward drag reaches the drag
    // layout. Dragging up shows the detail title and hides share and QR, and dragging down
    // reverses it.
    ScrollView upper = (ScrollView) drag.getChildAt(0);
    upper.scrollTo(0, upper.getChildAt(0).getHeight());
    drag(drag, 600, 100);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutTitle).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.shareBtn).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.qrCodeBtn).getVisibility());
    drag(drag, 100, 600);
    assertEquals(View.GONE, activity.findViewById(R.id.layoutTitle).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.shareBtn).getVisibility());
  }

  /**
   * Sends a down, move and up gesture at x 100, 10 ms apart, straight to the view.
   */
  private static void drag(View view, float fromY, float toY) {
    long time = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 100, toY, 0));
  }

  @Test
  public void couponAuthTipServiceStoreVipAndBack() {
    login("13800000001");
    NewProductDetailActivity activity = open("sk1");
    click(activity, R.id.ivReceviceCoupon);
    click(ShadowDialog.getLatestDialog(), R.id.receiveBtn);
    assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

    click(activity, R.id.productAuthLayout);
    assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContent).contains("七天无理由"));
    // A tip tap on the nope page must not break anything before the real tip shows the tax text.
    click(open("nope"), R.id.iv_tip_dialog);
    click(activity, R.id.iv_tip_dialog);
    assertEquals("跨境商品需缴纳进口税", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContent));

    click(activity, R.id.serviceBtn);
    next(activity, ChatActivity.class);

    click(activity, R.id.viewStoreProductBtn);
    Intent store = next(activity, CustomPageActivity.class);
    assertEquals("s1", store.getStringExtra("pageId"));

    click(activity, R.id.layoutVipInfo);
    ShopkeeperActivity shopkeeper = start(ShopkeeperActivity.class, next(activity, ShopkeeperActivity.class));
    // The shopkeeper screen's first content child is a WebView whose loaded HTML must mention
    // becoming a shopkeeper.
    WebView web = (WebView) ((ViewGroup) shopkeeper.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("成为店主"));

    // The back icon finishes the screen.
    click(activity, R.id.ivBack);
    assertTrue(activity.isFinishing());
  }
}
