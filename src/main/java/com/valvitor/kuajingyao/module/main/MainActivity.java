/*
 * Hosts two tabs in the bottom bar. A tab click swaps a new fragment into the container and marks
 * only the clicked tab view as selected. On first creation the home tab opens by itself.
 */
package com.valvitor.kuajingyao.module.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.home.HomeFragment;
import com.valvitor.kuajingyao.module.user.UserCenterFragment;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;

/** The start: the home tab and the user centre, chosen in the bar at the bottom. */
public class MainActivity extends BaseActivity {
  private View mTabHome;
  private View mTabMine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    mTabHome = findViewById(R.id.tabHome);
    mTabMine = findViewById(R.id.tabMine);
    // Each click builds a new fragment, so tapping the current tab again rebuilds it and drops
    // whatever state the old instance held.
    mTabHome.setOnClickListener(v -> show(new HomeFragment(), mTabHome));
    mTabMine.setOnClickListener(v -> show(new UserCenterFragment(), mTabMine));
    // Runs only without saved state, because after recreation the fragment manager has already
    // restored the previous fragment into the container.
    if (savedInstanceState == null) show(new HomeFragment(), mTabHome);
  }

  /**
   * The call uses replace rather than add, so the previous tab's fragment is removed, not kept
   * alive. Selection is decided by comparing the passed view with both fields by reference, so
   * exactly one of the two tabs ends up selected.
   */
  private void show(Fragment fragment, View tab) {
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    mTabHome.setSelected(tab == mTabHome);
    mTabMine.setSelected(tab == mTabMine);
  }
}
