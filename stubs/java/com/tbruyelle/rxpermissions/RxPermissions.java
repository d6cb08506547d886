/*
 * Stand-in for the permission library of the same package (not served by any registry): emits
 * whether all the permissions are granted, and asks Android for them when they are not.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import rx.Observable;

public class RxPermissions {
  private final Activity mActivity;

  public RxPermissions(Activity activity) {
    mActivity = activity;
  }

  public Observable<Boolean> request(String... permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(mActivity, permissions, 0);
        return Observable.just(false);
      }
    }
    return Observable.just(true);
  }
}
