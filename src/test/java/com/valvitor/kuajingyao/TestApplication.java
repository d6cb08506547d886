package com.valvitor.kuajingyao;

import android.net.Uri;

import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.nio.file.Paths;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The app's Application for every test (robolectric.properties). SoLoader cannot load native
 * code under Robolectric, so it runs in test mode. Requests run at once on the calling thread,
 * against the server stand-in on the port of api_base_url, set back to its seed for each test.
 */
public class TestApplication extends MyApplication {
  private static shopserver.ShopServer sServer;

  @Override
  public void onCreate() {
    SoLoader.setInTestMode();
    super.onCreate();
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    RxAndroidPlugins.getInstance().reset();
    RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
      @Override
      public Scheduler getMainThreadScheduler() {
        return Schedulers.immediate();
      }
    });
    AndroidSchedulers.reset();
    try {
      if (sServer == null) {
        int port = Uri.parse(getString(R.string.api_base_url)).getPort();
        sServer = new shopserver.ShopServer(Paths.get("stubs/server/seed.json"), port);
        sServer.start();
      } else {
        sServer.reset();
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
