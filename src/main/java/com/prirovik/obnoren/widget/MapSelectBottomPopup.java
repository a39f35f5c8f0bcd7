/*
 * Shows a bottom sheet that lists map names in a RecyclerView. Tapping a row reports its position
 * and name to OnMapSelectListener and dismisses the sheet, while the cancel text only dismisses.
 * onCreate sets a LinearLayoutManager and a MapSelectAdapter over the list given to the
 * constructor. Both click paths pass through lazily built AndroidAopJoinPoint objects before
 * reaching their onClick$$...$$AndroidAOP bodies.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

import java.util.List;

public class MapSelectBottomPopup extends BottomPopupView {

    /**
     * Stored as given, not copied, and shared with the adapter. It must not be null because
     * getItemCount calls size() on it.
     */
    private final List<String> mapList;
    /**
     * Must be non-null, since the row click calls onSelect without a check.
     */
    private final OnMapSelectListener listener;

    public interface OnMapSelectListener {
        /**
         * position is the adapter position captured when the row was bound, and mapName is the
         * list entry at that position.
         */
        void onSelect(int position, String mapName);
    }

    public MapSelectBottomPopup(@NonNull Context context, List<String> mapList, OnMapSelectListener listener) {
        super(context);
        this.mapList = mapList;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_map_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads mapList directly, so it shows whatever the list holds each time it
        // binds.
        recyclerView.setAdapter(new MapSelectAdapter(mapList));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            // Caches the join point per listener instance; volatile lets the double-checked
            // locking below publish it fully configured.
            private volatile AndroidAopJoinPoint onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOP")
            public final void onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOP(View v) {
                dismiss();
            }

            // Routes the click through the AOP join point so the click tracker is invoked
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The first click builds and stores the join point, and later clicks reuse it
                    // without locking.
                    if (onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOPField == null) {
                                // The name spells the
                                // MapSelectBottomPopup$1$Invokeab49c0739645e21ca702b2555b52e65d
                                // class with underscores in place of package dots.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MapSelectBottomPopup$1$Invokeab49c0739645e21ca702b2555b52e65d",
                                        getClass(), "onClick",
                                        "onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                // Assigned after every setter has run, so no thread sees a partly
                                // set-up point.
                                onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$9d3d4d73ec18c3f3309b00af2a4c3287$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows any Throwable unwrapped through onClick, using the same generic
                    // trick as the row listener's rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Declared as an inner, non-static class so row clicks can reach the popup's listener and
     * dismiss().
     */
    class MapSelectAdapter extends RecyclerView.Adapter<MapSelectAdapter.MapViewHolder> {

        private final List<String> data;

        MapSelectAdapter(List<String> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent gives the row its layout params. attachToRoot is false because
            // RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_select, parent, false);
            return new MapViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MapViewHolder holder, int position) {
            String text = data.get(position);
            holder.tvText.setText(text);
            // The row image is always hidden in this list.
            holder.ivImage.setVisibility(GONE);
            // Only the last row hides its divider. With three maps, rows 0 and 1 show one and row
            // 2 does not; a single map shows none.
            holder.vDivider.setVisibility(position == data.size() - 1 ? GONE : VISIBLE);
            // A new listener is made on each bind and captures this bind's position and text, so a
            // recycled row gets fresh values.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOP")
                public final void onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOP(View v) {
                    // Reports the selection first, then closes the sheet.
                    listener.onSelect(position, text);
                    dismiss();
                }

                // Routes the click through the AOP join point so the click tracker is invoked
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View v) {
                    try {
                        // This is the same lazy, locked join-point build as the cancel listener,
                        // keyed to the row body instead.
                        if (onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MapSelectBottomPopup$MapSelectAdapter$1$Invoke2a7f3b0762492eab5d503bd1868ebb9e",
                                            getClass(), "onClick",
                                            "onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"v"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod((that, args) -> { onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOP((View) args[0]); return null; },
                                            false);
                                    onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOPField = point;
                                }
                            }
                        }
                        // The clicked view becomes args[0] for the invoke lambda.
                        onClick$$40b0d0af9d142faae542da608d0545b6$$AndroidAOPField.joinPointExecute(new Object[]{v},
                                null);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // T is inferred as RuntimeException at the call, so a checked throwable is thrown
                // as is. The method never actually returns.
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }

        @Override
        public int getItemCount() {
            // Throws if the list given to the popup is null.
            return data.size();
        }

        /**
         * Holds the three row views so each bind avoids repeated findViewById lookups.
         */
        class MapViewHolder extends RecyclerView.ViewHolder {

            ImageView ivImage;

            TextView tvText;
            View vDivider;

            MapViewHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image);
                tvText = itemView.findViewById(R.id.tv_text);
                vDivider = itemView.findViewById(R.id.v_divider);
            }
        }

    }
}
