// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the view that would play an animation; the stand-in keeps the
// item and frame but draws nothing of it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private int frame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
    }
}
