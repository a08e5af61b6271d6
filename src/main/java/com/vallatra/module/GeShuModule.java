/*
 * Exposes three event calls to React Native JavaScript, and each one queues a single info log line
 * tagged "GeShu" on the Android main thread instead of writing it on the caller's thread; the
 * activity callbacks do nothing.
 */
package com.vallatra.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class GeShuModule extends ReactContextBaseJavaModule implements ActivityEventListener{

    private static Activity mActivity;
    private Context context;
    /**
     * Static, so every instance shares one Handler tied to the main looper, and all posted log
     * calls go through that one queue.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void initActivity(Activity activity) {
        GeShuModule.mActivity = activity;
    }

    public GeShuModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }
    private static void runOnMainThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    @Override
    public String getName() {
        // JavaScript finds the module by this exact name.
        return "GeShuModule";
    }

    @ReactMethod
    public void onEvent(String eventId) {
        runOnMainThread(() -> Log.i("GeShu", "onEvent " + eventId));
    }

    @ReactMethod
    public void onBeginEvent(String eventId) {
        // Posts go into one queue in call order, so onBeginEvent("x") then onEndEvent("x") log
        // "onBeginEvent x" before "onEndEvent x".
        runOnMainThread(() -> Log.i("GeShu", "onBeginEvent " + eventId));
    }

    @ReactMethod
    public void onEndEvent(String eventId) {
        runOnMainThread(() -> Log.i("GeShu", "onEndEvent " + eventId));
    }


    /**
     * Required by ActivityEventListener.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
