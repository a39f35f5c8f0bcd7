/*
 * Fills a grid with rounded thumbnails from a list of image paths, and a tap opens a full-screen
 * preview of all of them starting at the tapped image. getView inflates a row only when no
 * recycled view is given. It keeps the row's image view in a ViewHolder stored as the row's tag.
 * On every bind it records the position in the image's tag and loads the path through GlideUtil.
 * The click handler wraps each path in a LocalMedia and passes the list to PictureSelector. In the
 * preview, a long press asks for storage permission and, once granted, saves the image into an
 * "img" folder on external storage.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class ImgGridAdapter extends BaseAdapter {

    /**
     * Held by reference from the caller; the preview built on each tap reads it at that moment.
     */
    List<String> list;
    Context context;

    public ImgGridAdapter(Context context, List<String> list){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the slot rather than the image.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViews;
        if (convertView==null){
            mViews=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.quanimg_item,parent,false);
            mViews.img=(RoundedImageView) convertView.findViewById(R.id.img);
            // The listener is attached only when the row view is first inflated; recycled views
            // keep the one they already have, so it reads the bound position from the image's tag.
            mViews.img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Rebuilt on every tap from the whole list; path and compress path get the
                    // same string.
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    for (String path:list){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(path);
                        localMedia.setCompressPath(path);
                        selectList.add(localMedia);
                    }

                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    MyXXPermissions.with(context).permission(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}).title("1.申请文件权限用于储存文件").request(
                                            new PermissionListener() {
                                                @Override
                                                public void onGranted() {
                                                    String url = media.getPath();
                                                    // The last path segment becomes the saved file name,
                                                    // e.g. "a/b/c.jpg" gives "c.jpg".
                                                    String[] split = url.split("/");
                                                    String ExternalPicPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                                            + "/"
                                                            + "img" + "/";
                                                    FileUtils.downFile(context,media.getPath(),ExternalPicPath,split[split.length-1]);
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions) {

                                                }
                                            }
                                    );
                                    return true;//返回true表示拦截，返回false表示不拦截，由内部执行保存逻辑
                                }
                            })
                            .startActivityPreview((Integer) v.getTag(R.id.img),false,selectList);
                }
            });
            convertView.setTag(mViews);
        }else {
            mViews = (ViewHolder)convertView.getTag();

        }
        // Runs for new and recycled rows alike, overwriting the old position so the shared click
        // listener opens the image now shown.
        mViews.img.setTag(R.id.img, position);
        GlideUtil.showImg(context,list.get(position),mViews.img);
        return convertView;
    }

    /**
     * Caches the row's image view so recycled rows skip findViewById.
     */
    private class ViewHolder{
        private RoundedImageView img;
    }
}
