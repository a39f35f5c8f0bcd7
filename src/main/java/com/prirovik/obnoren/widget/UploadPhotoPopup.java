/*
 * A bottom popup lets the user pick up to five images for an order and shows them in a four-column
 * grid that ends with an add tile. Tapping an image previews it, and the delete icon removes it.
 * On confirm, the order number and the comma-joined image strings are posted to the remark-image
 * endpoint, and the outcome is passed to OnPhotoResultListener. photoList is the shared state: the
 * adapter reads it for item count, view type and binding; onAddPhoto and onDeletePhoto change it
 * and then refresh the grid; confirm reads it. onCreate must run before any binding, because it
 * sets photoAdapter and roundedCornerRadiusPx.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.OnUpdateImgMaxListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadPhotoPopup extends BottomPopupView {

    /**
     * Caps photoList, decides whether the add tile is shown, and bounds how many images the
     * selector may return.
     */
    private static final int MAX_PHOTO_COUNT = 5;
    /**
     * Shared by the layout manager and the spacing decoration so that their column arithmetic
     * agrees.
     */
    private static final int GRID_SPAN_COUNT = 4;
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private Context mContext;
    private RecyclerView rvPhotos;
    private int roundedCornerRadiusPx;
    private PhotoAdapter photoAdapter;
    /**
     * Ordered image strings; for photo items the list index equals the adapter position.
     */
    final List<String> photoList = new ArrayList<>();
    String orderNo;
    OnPhotoResultListener resultListener;

    /**
     * Only stores its arguments; views are looked up later, in onCreate.
     */
    public UploadPhotoPopup(@NonNull Context context, String orderNo, OnPhotoResultListener listener) {
        super(context);
        mContext = context;
        this.orderNo = orderNo;
        this.resultListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202607091959241062630", null);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置 RecyclerView
        rvPhotos = findViewById(R.id.rv_photos);
        rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), GRID_SPAN_COUNT));
        photoAdapter = new PhotoAdapter();
        rvPhotos.setAdapter(photoAdapter);


        float density = getContext().getResources().getDisplayMetrics().density;
        // The radius is 10dp, e.g. density 3 gives 30px; it is reused as the Glide corner radius
        // and as the vertical row gap.
        roundedCornerRadiusPx = Math.round(10f * density);
        // 9dp rounded to whole pixels, e.g. density 2.75 gives round(24.75) = 25.
        int horizontalSpacingPx = Math.round(9f * density);
        int verticalSpacingPx = roundedCornerRadiusPx;
        rvPhotos.addItemDecoration(new GridSpacingDecoration(
            horizontalSpacingPx,
            verticalSpacingPx,
            GRID_SPAN_COUNT
        ));

        // 确认按钮
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no images, no request is sent and the popup stays open.
                if (photoList.isEmpty()) {
                    ToastUtil.show("请选择图片");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("orderNo",orderNo);
                // For example, ["a","b"] is sent as "a,b".
                params.put("remarkImage",String.join(",",photoList));
                OkUtil.post("/api/order/saveDetailRemarkImage", params, new JsonCallback<ResponseBean<Void>>() {
                    @Override
                    public void onSuccess(ResponseBean<Void> bean) {
                        // The listener may be null; the popup is dismissed either way.
                        if (resultListener != null) {
                            resultListener.onResult(true);
                        }
                        ToastUtil.show("上传成功，可通过备注查看");
                        dismiss();
                    }

                    @Override
                    protected void onError(Exception e) {
                        // Base error handling runs first; then the listener gets false and the
                        // popup closes, so a retry means opening it again.
                        super.onError(e);
                        if (resultListener != null) {
                            resultListener.onResult(false);
                        }
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_upload_photo;
    }

    // ====================== 照片适配器 ======================

    class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private PhotoAdapter() {}

        @Override
        public int getItemViewType(int position) {
            // With 3 photos, positions 0-2 are photos and position 3 is the add tile.
            return position < photoList.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @Override
        public int getItemCount() {
            // 最多 5 张照片，未满时末尾追加"添加"按钮
            int count = photoList.size();
            // 2 photos give 3 items; 5 photos give exactly 5 items and no add tile.
            return count < MAX_PHOTO_COUNT ? count + 1 : count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than TYPE_PHOTO gets the add layout.
            if (viewType == TYPE_PHOTO) {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_upload_photo, parent, false);
                return new PhotoViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_upload_photo_add, parent, false);
                return new AddViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PhotoViewHolder) {
                PhotoViewHolder pHolder = (PhotoViewHolder) holder;
                // The view type guarantees that position is smaller than photoList.size() here.
                String path = photoList.get(position);
                // Crops first, so the rounded corners apply to the cropped square.
                Glide.with(getContext()).load(path).transform(new CenterCrop(), new RoundedCorners(roundedCornerRadiusPx)).into(pHolder.ivPhoto);

                // 点击图片预览
                pHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time; it can be NO_POSITION (-1), which the
                        // handler's range check ignores.
                        onPreviewPhoto(pHolder.getAdapterPosition());
                    }
                });

                // 删除按钮
                pHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeletePhoto(pHolder.getAdapterPosition());
                    }
                });
            } else if (holder instanceof AddViewHolder) {
                AddViewHolder addHolder = (AddViewHolder) holder;
                addHolder.llAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddPhoto();
                    }
                });
            }
        }
    }

    // ====================== ViewHolder ======================

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llAdd;

        AddViewHolder(@NonNull View itemView) {
            super(itemView);
            llAdd = itemView.findViewById(R.id.llAdd);
        }
    }

    // ====================== 交互逻辑 ======================

    /**
     * 添加照片
     */
    private void onAddPhoto() {
        // The add tile exists only while the size is below 5, so this is at least 1; e.g. 3 photos
        // allow 2 more.
        int maxSelect = MAX_PHOTO_COUNT - photoList.size();
        UpdateImageUtil.getInstance().startSelectorMax(getContext(), maxSelect, "temp", new OnUpdateImgMaxListener() {
            @Override
            public void onSuccess(List<String> url, List<File> list) {
                // Appends in the order returned; the full refresh also hides the add tile once the
                // count reaches five.
                photoList.addAll(url);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除照片
     */
    private void onDeletePhoto(int position) {
        // Rejects NO_POSITION and stale indexes that no longer fit the list.
        if (position < 0 || position >= photoList.size()) return;
        photoList.remove(position);
        // A full refresh rebinds every remaining item, so positions and the add tile match the
        // shorter list.
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * 预览照片
     */
    private void onPreviewPhoto(int position) {
        if (position < 0 || position >= photoList.size()) return;
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        // Wraps every photo, not only the tapped one, so the preview can page through all of them
        // starting at position.
        for (String path : photoList) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setCompressPath(path);
            selectList.add(media);
        }
        // 使用 PictureSelectionPreviewModel 进行预览
        PictureSelector.create(getContext())
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                @Override
                public void onPreviewDelete(int position) {
                }

                @Override
                public boolean onLongPressDownload(Context context, LocalMedia media) {
                    // 返回 false 表示不处理长按下载，使用默认行为
                    return false;
                }
            })
            .startActivityPreview(position, false, selectList);
    }

    /**
     * Spreads horizontalSpacing over the columns so that the gap between neighbours is the same
     * everywhere, while the outer edges get none.
     */
    private static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int horizontalSpacing;

        private final int verticalSpacing;

        private final int spanCount;
        GridSpacingDecoration(int horizontalSpacing, int verticalSpacing, int spanCount) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Views with no adapter position keep the offsets already in outRect.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // Worked example with spacing 25 and 4 spans: left offsets are 0, 6, 12, 18 and right
            // offsets are 19, 13, 7, 0, so every inner gap is 25 and every item loses 18-19px of
            // width.
            int column = position % spanCount;
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

            // This holds because every item occupies one span; the first row gets no top offset,
            // and later rows are separated by verticalSpacing.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            } else {
                outRect.top = 0;
            }
            outRect.bottom = 0;
        }
    }

    /**
     * Receives true after the save request succeeds and false after it fails.
     */
    public interface OnPhotoResultListener {
        /**
         * 照片保存结果回调
         *
         * @param success true=保存成功，false=保存失败
         */
        void onResult(boolean success);
    }
}
