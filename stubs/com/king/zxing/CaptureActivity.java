// Stand-in for ZXingLite 1.x's CaptureActivity (com.king.zxing:zxing-lite): shows the subclass's layout; a code comes in only through CaptureHelper.onResult.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {
    private final CaptureHelper captureHelper = new CaptureHelper(this);

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** Called with each decoded text; true means the subclass handled it. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
