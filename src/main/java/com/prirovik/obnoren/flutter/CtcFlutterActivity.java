package com.prirovik.obnoren.flutter;

import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.android.FlutterActivity;

/**
 * The screen of the Flutter module, shown on the engine that CtcFlutterManager keeps in FlutterEngineCache under
 * ENGINE_ID (CtcFlutterManager.open pushes the route on that engine before starting it).
 */
public class CtcFlutterActivity extends FlutterActivity {
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    public static Intent intent(Context context) {
        return new Intent(context, CtcFlutterActivity.class)
                .putExtra(EXTRA_CACHED_ENGINE_ID, CtcFlutterManager.ENGINE_ID);
    }
}
