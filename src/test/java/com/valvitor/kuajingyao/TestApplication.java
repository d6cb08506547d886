/*
 * Test application that runs Rx IO work on the main looper and serves the API from a stub server.
 * The server is kept in a static field, so it starts once and is reset on later runs.
 */
package com.valvitor.kuajingyao;

import android.net.Uri;
import android.os.Looper;

import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.nio.file.Paths;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;

import shopserver.ShopServer;

public class TestApplication extends MyApplication {
  private static ShopServer sServer;

  public static ShopServer server() {
    return sServer;
  }

  @Override
  public void onCreate() {
    SoLoader.setInTestMode();
    super.onCreate();
    // IO work moves to the main looper, so TestUtil.idle runs the requests and their callbacks.
    RxJavaHooks.setOnIOScheduler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    AndroidSchedulers.reset();
    try {
      if (sServer == null) {
        // The stub listens on the port of the app's base URL, so the app's requests reach it.
        int port = Uri.parse(getString(R.string.api_base_url)).getPort();
        sServer = new ShopServer(Paths.get("stubs/server/seed.json"), port);
        sServer.start();
      } else {
        sServer.reset();
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
