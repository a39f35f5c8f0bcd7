// Stand-in for the Flutter embedding (FlutterActivity: the screen a Flutter engine draws in); with no Dart runtime it stays empty.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
