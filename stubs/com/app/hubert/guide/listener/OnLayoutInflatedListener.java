// Stand-in for NewbieGuide (com.app.hubert.guide): a page's layout was inflated over the window.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
