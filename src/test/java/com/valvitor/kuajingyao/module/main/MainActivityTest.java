/*
 * Robolectric tests of the main screen against the stub server's seed data. They cover the
 * launcher opening home, switching tabs, the home tabs and their products, the empty state and
 * reload, search, scanning a product code and the shopkeeper link. Each test starts a fresh
 * MainActivity and checks where taps lead by taking the started intents in order with next.
 */
package com.valvitor.kuajingyao.module.main;

import static com.valvitor.kuajingyao.TestUtil.click;
import static com.valvitor.kuajingyao.TestUtil.idle;
import static com.valvitor.kuajingyao.TestUtil.next;
import static com.valvitor.kuajingyao.TestUtil.shown;
import static com.valvitor.kuajingyao.TestUtil.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.TestApplication;
import com.valvitor.kuajingyao.module.home.HomeFragment;
import com.valvitor.kuajingyao.module.home.SearchActivity;
import com.valvitor.kuajingyao.module.page.ShopkeeperActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionDetailActivity;
import com.valvitor.kuajingyao.module.product.NewProductDetailActivity;
import com.valvitor.kuajingyao.module.user.UserCenterFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static MainActivity main() {
    return start(MainActivity.class, new Intent());
  }

  /**
   * The tab shown is whichever fragment fills the container.
   */
  private static Object shownTab(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  /**
   * Types the keyword and sends the keyboard's search action, as a user pressing search would,
   * then lets the request finish.
   */
  private static void search(Activity activity, String keyword) {
    EditText field = activity.findViewById(R.id.etKeyword);
    field.setText(keyword);
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    idle();
  }

  @Test
  public void theLauncherOpensHomeAndTheTabsSwitch() {
    // The manifest's launcher entry must resolve to MainActivity.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
    MainActivity main = start(MainActivity.class, launcher);
    assertTrue(shownTab(main) instanceof HomeFragment);
    click(main.findViewById(R.id.tabMine));
    assertTrue(shownTab(main) instanceof UserCenterFragment);
    click(main.findViewById(R.id.tabHome));
    assertTrue(shownTab(main) instanceof HomeFragment);
  }

  @Test
  public void homeShowsTheServersTabsAndTheirProducts() {
    MainActivity main = main();
    MagicIndicator titles = main.findViewById(R.id.magicIndicator);
    // The seed's first home tab title must show first, and the seed has two tabs.
    assertEquals("精选", ((TextView) titles.getChildAt(0)).getText().toString());
    ViewPager pager = main.findViewById(R.id.viewPager);
    assertEquals(2, pager.getAdapter().getCount());
    // Tapping a title moves the pager to that page and selects only that title.
    click(titles.getChildAt(1));
    assertEquals(1, pager.getCurrentItem());
    assertTrue(titles.getChildAt(1).isSelected() && !titles.getChildAt(0).isSelected());
    // Both pages exist as pager children, since a two-page pager keeps its neighbour page built.
    RecyclerView first = (RecyclerView) pager.getChildAt(0);
    RecyclerView second = (RecyclerView) pager.getChildAt(1);
    assertEquals(2, first.getAdapter().getItemCount());
    // Item 1 of the second tab is sk7, which opens the consultation screen, while item 0 of the
    // first tab, sk1, opens the normal detail screen.
    click(second.findViewHolderForAdapterPosition(1).itemView);
    assertEquals("sk7", next(main, PrescriptionDetailActivity.class).getStringExtra("skuId"));
    click(first.findViewHolderForAdapterPosition(0).itemView);
    assertEquals("sk1", next(main, NewProductDetailActivity.class).getStringExtra("skuId"));
  }

  @Test
  public void withoutTabsTheNoDataViewLoadsAgain() throws Exception {
    // The tabs are cleared before the activity starts, so the first load finds none; reset
    // restores the seed before the reload tap.
    TestApplication.server().clearHomeTabs();
    MainActivity main = main();
    assertTrue(shown(main, R.id.layoutNodata) && !shown(main, R.id.layoutContent));
    TestApplication.server().reset();
    click(main.findViewById(R.id.tvGoMain));
    assertTrue(!shown(main, R.id.layoutNodata) && shown(main, R.id.layoutContent));
  }

  @Test
  public void searchListsTheMatchingProductsOrSaysNone() {
    MainActivity main = main();
    click(main.findViewById(R.id.searchLayout));
    SearchActivity search = start(SearchActivity.class, next(main, SearchActivity.class));
    // The first keyword matches one product, sk1. The second matches none, which empties the list
    // and shows the not-found toast.
    search(search, "面霜");
    RecyclerView list = search.findViewById(R.id.recyclerView);
    assertEquals(1, list.getAdapter().getItemCount());
    click(list.findViewHolderForAdapterPosition(0).itemView);
    assertEquals("sk1", next(search, NewProductDetailActivity.class).getStringExtra("skuId"));
    search(search, "手表");
    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals("没有找到相关商品", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aScannedProductLinkOpensItsProductAndOtherTextIsRefused() {
    MainActivity main = main();
    click(main.findViewById(R.id.scan_iv));
    // The scan screen cannot run here, so its intent is only consumed and the result is handed
    // straight to the home fragment.
    next(main, CaptureActivity.class);
    HomeFragment home = (HomeFragment) shownTab(main);
    // A product link naming sk7 opens the consultation screen after idling. Plain text is refused
    // at once: its toast is checked without idling.
    home.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
        new Intent().putExtra(Intents.Scan.RESULT, "https://m.shop.example/p/sk7/INV001"));
    idle();
    assertEquals("sk7", next(main, PrescriptionDetailActivity.class).getStringExtra("skuId"));
    home.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "hello"));
    assertEquals("不是商品二维码", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void beAShopkeeperOpensItsPage() {
    MainActivity main = main();
    // The link only needs to start the shopkeeper screen.
    click(main.findViewById(R.id.linkToBeShopkeeper));
    next(main, ShopkeeperActivity.class);
  }
}
