/*
 * Supplies marker info windows to the Tencent map SDK from a single layout view that is inflated
 * on first use and then reused for every marker. Both adapter methods return that same view after
 * render has filled it in.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MyInfoWindow implements TencentMap.InfoWindowAdapter {

    View infoWindow = null;
    Context mContext;

    public MyInfoWindow(Context context) {
        mContext = context;
    }

    /**
     * Expects the view to exist already, so it is only reached through createCustomInfoView; an
     * empty title or snippet hides its TextView instead of showing blank text.
     */
    public void render(Marker marker) {
        TextView titleUi = infoWindow.findViewById(R.id.title);
        if (TextUtils.isEmpty(marker.getTitle())) {
            titleUi.setVisibility(View.GONE);
        } else {
            titleUi.setText(marker.getTitle());
            titleUi.setVisibility(View.VISIBLE);
        }

        TextView snippetUi = infoWindow.findViewById(R.id.snippet);
        if (TextUtils.isEmpty(marker.getSnippet())) {
            snippetUi.setVisibility(View.GONE);
        } else {
            snippetUi.setText(marker.getSnippet());
            snippetUi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View getInfoWindow(Marker marker) {

        View view = createCustomInfoView(marker);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = createCustomInfoView(marker);
        return view;
    }

    private View createCustomInfoView(Marker marker) {
        // Inflated once with no parent and kept, so every marker shares this one view.
        if (null == infoWindow) {
            infoWindow = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window, null);
        }
        render(marker);
        return infoWindow;
    }

}
