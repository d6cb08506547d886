/*
 * Stand-in for the permission library of the same package (not served by any registry): emits
 * whether all the permissions are granted, asking Android for them when they are not and then
 * emitting the user's answer.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
  private final Activity mActivity;

  public RxPermissions(Activity activity) {
    mActivity = activity;
  }

  public Observable<Boolean> request(String... permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
        AnswerFragment fragment = new AnswerFragment();
        mActivity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, 1);
        return fragment.mAnswer;
      }
    }
    return Observable.just(true);
  }

  /** Without a view: it only receives the answer to its request. */
  public static class AnswerFragment extends Fragment {
    final PublishSubject<Boolean> mAnswer = PublishSubject.create();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      boolean granted = grantResults.length > 0;
      for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
      getFragmentManager().beginTransaction().remove(this).commit();
      mAnswer.onNext(granted);
      mAnswer.onCompleted();
    }
  }
}
