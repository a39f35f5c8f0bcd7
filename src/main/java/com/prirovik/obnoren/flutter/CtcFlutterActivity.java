package com.prirovik.obnoren.flutter;

import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.android.FlutterActivity;

/** Hosts the Flutter module on the engine CtcFlutterManager started and cached. */
public class CtcFlutterActivity extends FlutterActivity {

    public static Intent intent(Context context) {
        return new Intent(context, CtcFlutterActivity.class);
    }

    @Override
    public String getCachedEngineId() {
        return CtcFlutterManager.ENGINE_ID;
    }
}
