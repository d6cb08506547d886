/*
 * Builds a tab strip and a pager from the tab list the community service returns, each page a
 * paged list of that tab's posts. The view is returned at once, empty; the tabs, listeners and
 * pager adapter are added only when the request succeeds. Tabs and pager stay in step both ways:
 * tapping a tab sets the pager's item, and a page change marks the matching tab selected. The
 * publish button only posts PUBLISH_NEW on the default EventBus.
 */
package com.valvitor.kuajingyao.module.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BasePagerAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.basic.PagedList;
import com.valvitor.kuajingyao.shared.bean.Post;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.ICommunityService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Tabs from the server over a pager, each page a tab's posts; the publish button posts PUBLISH_NEW. */
public class TabViewPagerFragment extends Fragment {
  public enum TabViewPageAdapterTag {
    COMMUNITY
  }

  public static TabViewPagerFragment newInstance(TabViewPageAdapterTag tag) {
    return new TabViewPagerFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_tab_view_pager, container, false);
    final ICommunityService service = ServiceManager.getInstance().createService(ICommunityService.class);
    // Publishing is left to whoever subscribes to PUBLISH_NEW; nothing here waits for a reply.
    view.findViewById(R.id.publishBtn).setOnClickListener(v -> EventBus.getDefault().post(new EventMessage(Event.PUBLISH_NEW)));
    APIManager.startRequest(service.getTabs(), new BaseRequestListener<List<Map<String, String>>>() {
      @Override
      public void onSuccess(final List<Map<String, String>> tabs) {
        final ViewPager pager = view.findViewById(R.id.viewPager);
        LinearLayout tabLayout = view.findViewById(R.id.layoutTabs);
        for (int i = 0; i < tabs.size(); i++) {
          // The tab is inflated without being attached, then added by hand, so it takes layout
          // params from tabLayout.
          TextView tab = (TextView) inflater.inflate(R.layout.item_sku, tabLayout, false);
          tab.setText(tabs.get(i).get("title"));
          // The index is copied to a final local so that each click lambda keeps its own position.
          final int position = i;
          tab.setOnClickListener(v -> pager.setCurrentItem(position));
          tabLayout.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
          @Override
          public void onPageSelected(int position) {
            // Exactly the child at the selected index is marked selected. Tab i matches page i
            // because both come from the same list, in the same order.
            for (int i = 0; i < tabLayout.getChildCount(); i++) tabLayout.getChildAt(i).setSelected(i == position);
          }
        });
        // The adapter gets the tab count and a factory that is called with a container and a
        // position.
        pager.setAdapter(new BasePagerAdapter(tabs.size(), (container, position) -> {
          List<Post> posts = new ArrayList<>();
          // Each page gets a new list, shared by PostAdapter and PagedList, and requests that
          // tab's id 10 posts a page.
          return PagedList.create(container.getContext(), new PostAdapter(posts), posts,
              page -> service.getPosts(tabs.get(position).get("id"), page, 10));
        }));
        // The first page is shown without a page change, so the first tab is selected by hand;
        // with no tabs, nothing is selected.
        if (tabLayout.getChildCount() > 0) tabLayout.getChildAt(0).setSelected(true);
      }
    });
    return view;
  }
}
