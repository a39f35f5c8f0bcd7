/*
 * Click handler for one image cell of DetailImgAdapter. It rebuilds the list of non-empty image
 * paths from the adapter and turns the cell's grid position into an index in that list. It then
 * opens a PictureSelector preview at that index. The public onClick does not run the body
 * directly: it builds one AndroidAopJoinPoint per listener on first use and sends each click
 * through it. The join point then calls the body through the matching Invoke class.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;

import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

class DetailImgAdapter$1 implements View.OnClickListener {
    final  DetailImgAdapter adapter;
    final  int position;

    DetailImgAdapter$1(DetailImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick$$07ac7a647f2ff2e038c17fb0a208258b$$AndroidAOP")
    public final void onClick$$07ac7a647f2ff2e038c17fb0a208258b$$AndroidAOP(View view) {
        // i starts as the grid position and is shifted below only for the image counts that the
        // adapter pads. For 3 images or 6 and more, i stays equal to the position.
        int i = position;
        ArrayList<com.luck.picture.lib.entity.LocalMedia> imglists = new ArrayList();
        // Blank padding entries are skipped, so imglists holds only the real images, in grid
        // order.
        for (java.lang.String a : adapter.list) {
            if(!android.text.TextUtils.isEmpty(a)){
                com.luck.picture.lib.entity.LocalMedia mLocalMedia = new com.luck.picture.lib.entity.LocalMedia();
                mLocalMedia.setPath(a);
                mLocalMedia.setCompressPath(a);
                imglists.add(mLocalMedia);
            }
        }
        // Map the grid position back to the index among the real images
        if(imglists.size() == 1){
            // With one image the adapter holds ["", "", a], so a sits at position 2, and 2 - 2
            // gives 0.
            i-=2;
        }else if(imglists.size() == 2){
            // With two images the adapter holds ["", a, b], so positions 1 and 2 become 0 and 1.
            i-=1;
        }else if(imglists.size() == 4 ){
            // With four images the adapter holds [a, b, c, "", "", d]. Positions 0 to 2 need no
            // shift, and d at position 5 becomes 5 - 2 = 3.
            if(position > 2){
                i-=2;
            }
        }else if(imglists.size() == 5 ){
            // With five images the adapter holds [a, b, c, "", d, e], so d at 4 and e at 5 become
            // 3 and 4.
            if(position > 2){
                i-=1;
            }
        }
        PictureSelector.create(adapter.context).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(i, false, imglists);
    }

    /**
     * Volatile, so a join point published by one thread is seen fully built by another. It is
     * built under double-checked locking on this listener.
     */
    private volatile AndroidAopJoinPoint onClickJoinPoint;
    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try{
            if(onClickJoinPoint == null){
                synchronized(this){
                    if(onClickJoinPoint == null){
                        // The join point gets the Invoke class name, this class, the public and
                        // body method names, and this listener as the target.
                        AndroidAopJoinPoint anroidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DetailImgAdapter$1$Invoke6b7b50120544d518b453d936becb9c04", DetailImgAdapter$1.class, "onClick", "onClick$$07ac7a647f2ff2e038c17fb0a208258b$$AndroidAOP", false, this);
                        anroidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        anroidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                        anroidAopJoinPoint.setParamNames(new String[]{"view"});
                        anroidAopJoinPoint.setReturnClass(void.class);
                        anroidAopJoinPoint.setInvokeMethod(new DetailImgAdapter$1$Invoke6b7b50120544d518b453d936becb9c04(),false);
                        onClickJoinPoint = anroidAopJoinPoint;
                    }
                }
            }
            // Each click passes the view as the only argument; from here the join point runs any
            // matching cut and then the body.
            onClickJoinPoint.joinPointExecute(new Object[]{view},null);
        }catch(Throwable throwable){
            throw rethrow(throwable);
        }

    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased. The caught
     * throwable, even a checked one, therefore leaves onClick unchanged and unwrapped. The return
     * type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
        throw ((T)exc);
    }
}
