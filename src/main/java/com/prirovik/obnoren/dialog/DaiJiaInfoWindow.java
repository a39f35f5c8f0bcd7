/*
 * Supplies a custom marker info window for TencentMap. One view, inflated from daijia_info_window,
 * is created lazily, cached, and refilled with the marker's title and snippet each time the map
 * asks for it. Both adapter callbacks return that same view.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class DaiJiaInfoWindow implements TencentMap.InfoWindowAdapter {

    /**
     * Shared by every marker: inflated on first use and reused afterwards.
     */
    View infoWindow = null;
    Context mContext;

    public  DaiJiaInfoWindow(Context context){
        mContext = context;
    }
    /**
     * 将Marker上的信息填充到自定义样式上
     * @param marker
     */
    public void render(Marker marker) {
        // Needs infoWindow to be inflated already, which createCustomInfoView ensures before
        // calling.
        TextView title =((TextView) infoWindow.findViewById(R.id.title));
        // An empty or null title hides the line. VISIBLE must be set again in the other branch
        // because the view is reused across markers.
        if (TextUtils.isEmpty(marker.getTitle())){
            title.setVisibility(View.GONE);
        }else {
            title.setText(marker.getTitle());
            title.setVisibility(View.VISIBLE);
        }

        TextView snippet = ((TextView) infoWindow.findViewById(R.id.snippet));
        if (TextUtils.isEmpty(marker.getSnippet())){
            snippet.setVisibility(View.GONE);
        }else {
            snippet.setText(marker.getSnippet());
            snippet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return createCustomInfoView(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return createCustomInfoView(marker);
    }


    /**
     * 自定义样式
     * @param marker
     * @return
     */
    private View createCustomInfoView(Marker marker) {
        if (infoWindow == null){
            // With a null parent, the layout params from the XML root are not applied.
            infoWindow = LayoutInflater.from(mContext).inflate(R.layout.daijia_info_window, null);
        }
        render(marker);

        return infoWindow;
    }

}
