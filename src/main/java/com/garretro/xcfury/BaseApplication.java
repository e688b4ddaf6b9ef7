/*
 * Prepares the SDK when the application process starts: init with this Application context, then
 * its locale from the device default, then a config bundle whose PlayPhoneGravity key combines the
 * LEFT and BOTTOM gravity flags; onTerminate calls unInit.
 */
package com.garretro.xcfury;

import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;

import com.galnotra.sdk.LilithSDK;

import java.util.Locale;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LilithSDK.getInstance().init(this);

        // 使用SDK的语言设置，调用LilithSDK.getInstance().setLocale(locale)设置SDK语言,locale为该CP的语言。
        LilithSDK.getInstance().setLocale(Locale.getDefault());


        // 设置PlayPhone按钮位置为左下角
        Bundle bundle = new Bundle();
        bundle.putInt("PlayPhoneGravity", Gravity.LEFT| Gravity.BOTTOM);
        LilithSDK.getInstance().setInitConfig(bundle);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LilithSDK.getInstance().unInit();
    }
}
