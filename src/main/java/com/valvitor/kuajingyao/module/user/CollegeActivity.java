/*
 * Hosts the business-college screen: it places a community tab fragment in its container and shows
 * a publish dialog whenever a PUBLISH_NEW event arrives on the event bus. The dialog's callbacks
 * either open the publish history or, once storage permissions are granted, launch the Matisse
 * picker for up to nine images or one video. The picker's result returns through onActivityResult
 * under request code 1000 for images or 1001 for video, and is forwarded to PublishPicActivity.
 * Registration on the bus in onCreate is paired with unregistration in onDestroy.
 */
package com.valvitor.kuajingyao.module.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.community.TabViewPagerFragment;
import com.valvitor.kuajingyao.module.publish.PublishDailog;
import com.valvitor.kuajingyao.module.publish.PublishHisActivity;
import com.valvitor.kuajingyao.module.publish.PublishPicActivity;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.util.StringUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 商学院
 */
public class CollegeActivity extends BaseActivity  {
    /**
     * Created on the first PUBLISH_NEW event and reused for later ones, so its callback is
     * attached only once.
     */
    private PublishDailog mDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
        setTitle("商学院");
        setLeftBlack();
        // Registers this activity's @Subscribe method; the matching unregister in onDestroy keeps
        // the bus from holding a reference to the destroyed activity.
        EventBus.getDefault().register(this);

        TabViewPagerFragment tabViewPagerFragment = TabViewPagerFragment.newInstance(TabViewPagerFragment.TabViewPageAdapterTag.COMMUNITY);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.container, tabViewPagerFragment);
        transaction.commit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it shows a dialog; any event other than PUBLISH_NEW is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishInfo(EventMessage message) {
        if (message.getEvent() == Event.PUBLISH_NEW) {
            if (mDailog == null) {
                mDailog = new PublishDailog(this);
                mDailog.setOnClickCallBack(new PublishCallBackImpl());
            }
            mDailog.show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the code gotoMatisseActivity uses for images; a result with no data intent is
        // skipped.
        if(requestCode == 1000 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // PublishPicActivity is started only when at least one image was chosen.
            if(!StringUtil.isNullOrEmpty(mSelected)) {
                Intent intent = new Intent(this, PublishPicActivity.class);
                // The extra takes an ArrayList, so the selected list is cast to one.
                intent.putParcelableArrayListExtra("KEY_EXTROS", (ArrayList<? extends Parcelable>) mSelected);
                startActivity(intent);
            }
        } else if(requestCode == 1001 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            Intent intent = new Intent(this, PublishPicActivity.class);
            intent.putParcelableArrayListExtra("KEY_EXTROS", (ArrayList<? extends Parcelable>) mSelected);
            intent.putExtra("key_video", true);
            startActivity(intent);
        }
    }
    /**
     * Maps the dialog's three choices onto this activity: picture and video both go through the
     * permission check, while history opens at once.
     */
    public class PublishCallBackImpl implements PublishDailog.onClickCallBack {

        @Override
        public void onTakePic() {
            gotoSelectPic(true);
        }

        @Override
        public void onTakeVideo() {
            gotoSelectPic(false);
        }
        @Override
        public void onHistoryClick() {
            Intent intent = new Intent(CollegeActivity.this, PublishHisActivity.class);
            startActivity(intent);
        }

        private void gotoSelectPic(final boolean isPic) {
            final  RxPermissions rxPermissions = new RxPermissions(CollegeActivity.this);
            // granted is true only when both storage permissions are granted; on refusal a toast
            // is shown and no picker opens.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        gotoMatisseActivity(isPic);
                    } else {
                        Toast.makeText(CollegeActivity.this, "权限拒绝，无法使用，请打开权限", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        private void gotoMatisseActivity(boolean isPic) {
            // Images allow up to 9 selections and return under request 1000; video allows a single
            // pick under 1001. Capture is enabled, and the string is the FileProvider authority
            // used for captured files.
            Matisse.from(CollegeActivity.this)
                    .choose(isPic ? MimeType.ofImage() : MimeType.ofVideo())
                    .captureStrategy(
                            new CaptureStrategy(true, "com.valvitor.kjg.fileprovider"))
                    .theme(R.style.Matisse_Dracula)
                    .countable(false)
                    .maxSelectable(isPic ? 9 : 1)
                    .imageEngine(new PicassoEngine())
                    .forResult(isPic ? 1000 : 1001);
        }
    }
}
