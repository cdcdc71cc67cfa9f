/*
 * Application subclass that, in onCreate, stores itself and builds the Dagger AppComponent,
 * exposing both through static getters so activities and services can inject themselves.
 */
package com.belrarix.diezhonduras;

import android.app.Application;

import com.belrarix.diezhonduras.di.AppComponent;
import com.belrarix.diezhonduras.di.AppModule;
import com.belrarix.diezhonduras.di.DaggerAppComponent;

public class App extends Application {
  private static App instance;
  private static AppComponent appComponent;

  public static App get() {
    return instance;
  }

  /**
   * Null until onCreate has run, so callers must not use it earlier.
   */
  public static AppComponent getAppComponent() {
    return appComponent;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // AppModule lee App.get(): la instancia va antes que el componente
    instance = this;
    appComponent = DaggerAppComponent.builder()
        .appModule(new AppModule())
        .build();
  }
}
