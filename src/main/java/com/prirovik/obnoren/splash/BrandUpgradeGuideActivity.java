/*
 * Plays a fixed series of full-screen guide videos in a ViewPager2, one page per raw video, and
 * leaves for the main screen when the user taps skip or, on the last page, enter home. The
 * page-change callback drives playback: while a swipe is in progress the current video is paused
 * and other pages are hidden, and once the pager settles the newly current page is played or the
 * paused one resumed. The inner adapter tracks attached holders by position plus the position now
 * playing. Each holder owns one MediaPlayer and Surface and starts playback only when its page is
 * current, prepared and the activity is not paused.
 */
package com.prirovik.obnoren.splash;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.R;

public class BrandUpgradeGuideActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_enter_home)
    TextView tvEnterHome;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Array order is page order; its last index is the page that shows enter home instead of skip,
     * and both track-id arrays are indexed by the same page position.
     */
    private final int[] videoResIds = {
            R.raw.videos1,
            R.raw.videos2,
            R.raw.videos3,
            R.raw.videos4,
            R.raw.videos5,
            R.raw.videos6
    };

    /**
     * Bundle received in initView, forwarded unchanged to the main activity by gotoMain.
     */
    private Bundle newbundle;
    private GuideVideoAdapter adapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Set when a scroll paused a video that was actually playing, so that settling back on the
     * same page resumes it; a video already paused before the swipe is not restarted.
     */
    private boolean pausedByScroll;
    /**
     * Page last requested to play, -1 until the first playCurrentVideo. It tells the idle handler
     * whether the page changed, and the adapter reads it to start that page once its view is bound
     * or attached.
     */
    private int currentVideoPosition = -1;
    /**
     * True between onPause and onResume, so no video starts while the screen is in the background.
     */
    private boolean activityPaused;

    /**
     * 浏览埋点：进入视频页时上报，和 videoResIds 下标一一对应。
     */
    private final String[] browseTrackEventIds = {
            "XB_1_202607101400112644859",
            "XB_1_202607101401159826064",
            "XB_1_202607101401330975009",
            "XB_1_202607101401535782751",
            "XB_1_202607101402160872409",
            "XB_1_202607101402434234663"
    };

    /**
     * 点击跳过按钮（前 5 页）埋点，和前 5 个视频下标一一对应。
     * 第 6 页点击「进入首页」使用 XB_1_202607101413204296996。
     */
    private final String[] skipTrackEventIds = {
            "XB_1_202607101410510811600",
            "XB_1_202607101411599949433",
            "XB_1_202607101412212142155",
            "XB_1_202607101412395575813",
            "XB_1_202607101412596235536"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        newbundle = bundle;
        adapter = new GuideVideoAdapter();
        viewPager.setAdapter(adapter);
        // With six videos the limit is 5, so every page stays created and attached and keeps its
        // holder in attachedHolders; switching pages then reuses existing players.
        viewPager.setOffscreenPageLimit(videoResIds.length - 1);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateEnterHomeVisible();
                if (position >= 0 && position < browseTrackEventIds.length) {
                    TrackHelper.INSTANCE.reportExpose(mContext, browseTrackEventIds[position], null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Settling on a new page plays it; settling back on the same page resumes it
                    // only if this gesture paused it.
                    if (viewPager.getCurrentItem() != currentVideoPosition) {
                        playCurrentVideo();
                    } else if (pausedByScroll) {
                        adapter.resumeCurrentVideo();
                    }
                    pausedByScroll = false;
                } else {
                    // A gesture can pass through several non-idle states. For example, DRAGGING
                    // pauses the video and returns true, then SETTLING finds it already paused and
                    // returns false; the OR keeps the flag true.
                    pausedByScroll = adapter.pauseCurrentVideo() || pausedByScroll;
                    // Hidden pages show the white container until their player draws a new frame
                    // after being prepared.
                    adapter.hideOtherVideos(viewPager.getCurrentItem());
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void initData() {
        updateEnterHomeVisible();
        // Deferred so the first page can be attached before playVideo looks up its holder; if it
        // is not, currentVideoPosition is already set and the adapter's bind or attach hooks start
        // it later.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                playCurrentVideo();
            }
        });
    }

    private void updateEnterHomeVisible() {
        boolean lastPage = viewPager.getCurrentItem() == videoResIds.length - 1;
        tvEnterHome.setVisibility(lastPage ? View.VISIBLE : View.GONE);
        tvSkip.setVisibility(lastPage ? View.GONE : View.VISIBLE);
    }

    private void playCurrentVideo() {
        // adapter is nulled in onDestroy, so a posted call arriving after that returns here.
        if (isFinishing() || viewPager == null || adapter == null) {
            return;
        }
        int position = viewPager.getCurrentItem();
        if (position < 0 || position >= videoResIds.length) {
            return;
        }
        // Recorded before the adapter call, which returns silently when the holder is not attached
        // yet, so the bind and attach hooks can still start this page.
        currentVideoPosition = position;
        adapter.playVideo(position);
    }

    private Uri getVideoUri(int videoResId) {
        return Uri.parse("android.resource://" + getPackageName() + "/" + videoResId);
    }

    /**
     * 按视频比例放大铺满容器，超出部分居中裁剪。
     */
    private void resizeVideoView(View videoView, int videoWidth, int videoHeight) {
        View container = (View) videoView.getParent();
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        // Sizes are zero before layout or when the player reports no video size; returning also
        // avoids dividing by a zero height.
        if (containerWidth <= 0 || containerHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }

        // Scales to cover the container. Video 1920x1080 (ratio 1.78) in a 1080x2340 container
        // (ratio 0.46): height becomes 2340 and width 4160, cropped at the sides. Video 720x1280
        // (0.5625) in 1080x1800 (0.6): width 1080 and height 1920, so 60 px is cropped from the
        // top and from the bottom.
        float videoRatio = videoWidth * 1.0f / videoHeight;
        float containerRatio = containerWidth * 1.0f / containerHeight;
        int widthSize;
        int heightSize;
        if (videoRatio > containerRatio) {
            heightSize = containerHeight;
            widthSize = (int) (containerHeight * videoRatio);
        } else {
            widthSize = containerWidth;
            heightSize = (int) (containerWidth / videoRatio);
        }
        videoView.setLayoutParams(new FrameLayout.LayoutParams(widthSize, heightSize, Gravity.CENTER));
    }

    /**
     * Starts the main activity with the saved bundle, stores KEY_START_FIRST as true in SpUtil,
     * and finishes so this screen leaves the back stack.
     */
    private void gotoMain() {
        ActivityRouter.startActivity(mContext, CommonApp.mainActivity, newbundle);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }

    /**
     * 点击「跳过」相关埋点：按当前页下标上报。
     */
    private void reportSkipClick() {
        if (viewPager == null) {
            return;
        }
        int position = viewPager.getCurrentItem();
        // Skip ids cover pages 0 to 4 only; page 5 hides skip, and any other index sends no event.
        if (position < 0 || position >= skipTrackEventIds.length) {
            return;
        }
        TrackHelper.INSTANCE.reportClick(mContext, skipTrackEventIds[position], null);
    }

    @OnClick({R.id.tv_enter_home, R.id.tv_skip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enter_home:
                TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202607101413204296996", null);
                gotoMain();
                break;
            case R.id.tv_skip:
                reportSkipClick();
                gotoMain();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before pausing so a later onPrepared or seek callback cannot start playback while
        // the screen is in the background.
        activityPaused = true;
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityPaused = false;
        if (adapter != null) {
            adapter.resumeCurrentVideo();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the adapter is released so no scroll callback can reach a released
        // adapter.
        if (viewPager != null && pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        if (adapter != null) {
            adapter.releaseAllVideo();
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_upgrade_guide;
    }

    @Override
    protected boolean needNet() {
        return false;
    }

    /**
     * Empty override without calling super, so the back key is ignored and the user leaves only
     * through skip or enter home.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * attachedHolders maps adapter position to the holder currently attached to the window; play,
     * pause, hide and release reach only those holders. playingPosition is the position last given
     * to playVideo, and NO_POSITION after releaseAll.
     */
    private class GuideVideoAdapter extends RecyclerView.Adapter<GuideVideoAdapter.GuideVideoHolder> {
        private final SparseArray<GuideVideoHolder> attachedHolders = new SparseArray<>();
        private int playingPosition = RecyclerView.NO_POSITION;

        @NonNull
        @Override
        public GuideVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The white background is what the page shows while its texture has alpha 0.
            container.setBackgroundColor(0xFFFFFFFF);
            container.setClipChildren(true);

            TextureView textureView = new TextureView(parent.getContext());
            // Kept invisible until a prepared player delivers a frame, when
            // onSurfaceTextureUpdated raises alpha to 1.
            textureView.setOpaque(false);
            textureView.setAlpha(0f);
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            container.addView(textureView, videoParams);
            return new GuideVideoHolder(container, textureView);
        }

        @Override
        public void onBindViewHolder(@NonNull GuideVideoHolder holder, int position) {
            holder.bind(position);
            // The holder enters attachedHolders only when attached, which comes after binding, so
            // playback is posted to run after that.
            if (position == currentVideoPosition) {
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        playVideo(position);
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull final GuideVideoHolder holder) {
            super.onViewAttachedToWindow(holder);
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            attachedHolders.put(position, holder);
            if (position == currentVideoPosition) {
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        playVideo(position);
                    }
                });
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull GuideVideoHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Uses the position stored by bind. releaseVideo resets it to NO_POSITION, so a
            // recycle following a detach skips the map removal.
            int position = holder.getItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                attachedHolders.remove(position);
            }
            // The player is released but the Surface is kept; on the next play mediaPlayer is
            // null, so a new player is prepared.
            holder.releaseVideo();
        }

        @Override
        public void onViewRecycled(@NonNull GuideVideoHolder holder) {
            super.onViewRecycled(holder);
            int position = holder.getItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                attachedHolders.remove(position);
            }
            holder.releaseVideo();
        }

        @Override
        public int getItemCount() {
            return videoResIds.length;
        }

        void playVideo(int position) {
            if (position < 0 || position >= videoResIds.length) {
                return;
            }
            GuideVideoHolder holder = attachedHolders.get(position);
            if (holder == null) {
                return;
            }
            // The old page must be paused before playingPosition changes, because
            // pauseCurrentVideo looks the holder up by playingPosition.
            boolean switchedPage = playingPosition != position;
            if (switchedPage) {
                pauseCurrentVideo();
            }
            playingPosition = position;
            // switchedPage becomes the restart flag, so returning to a page whose player survived
            // replays it from the start.
            holder.playVideo(videoResIds[position], switchedPage);
        }

        /**
         * Returns true only if a playing video was actually paused; the activity relies on this
         * for pausedByScroll.
         */
        boolean pauseCurrentVideo() {
            GuideVideoHolder holder = attachedHolders.get(playingPosition);
            if (holder != null) {
                return holder.pauseVideo();
            }
            return false;
        }

        void resumeCurrentVideo() {
            GuideVideoHolder holder = attachedHolders.get(playingPosition);
            if (holder != null) {
                holder.resumeVideo();
            }
        }

        void hideOtherVideos(int selectedPosition) {
            for (int i = 0; i < attachedHolders.size(); i++) {
                int position = attachedHolders.keyAt(i);
                GuideVideoHolder holder = attachedHolders.valueAt(i);
                if (position != selectedPosition && holder != null) {
                    holder.hideVideo();
                }
            }
        }

        void releaseAllVideo() {
            for (int i = 0; i < attachedHolders.size(); i++) {
                GuideVideoHolder holder = attachedHolders.valueAt(i);
                if (holder != null) {
                    holder.releaseAll();
                }
            }
            attachedHolders.clear();
            playingPosition = RecyclerView.NO_POSITION;
        }

        /**
         * videoResId 0 means no video is assigned; prepared is true from onPrepared until the next
         * releasePlayer.
         */
        private class GuideVideoHolder extends RecyclerView.ViewHolder implements TextureView.SurfaceTextureListener {
            private final TextureView textureView;
            private MediaPlayer mediaPlayer;
            private Surface surface;
            private int videoResId;
            private boolean prepared;
            private int itemPosition = RecyclerView.NO_POSITION;

            GuideVideoHolder(@NonNull View itemView, @NonNull TextureView textureView) {
                super(itemView);
                this.textureView = textureView;
                this.textureView.setSurfaceTextureListener(this);
            }

            void bind(int position) {
                // Rebinding to a different video drops the old player and hides the texture;
                // rebinding to the same video keeps it.
                if (videoResId != videoResIds[position]) {
                    releasePlayer();
                    textureView.setAlpha(0f);
                }
                itemPosition = position;
            }

            int getItemPosition() {
                return itemPosition;
            }

            void playVideo(int resId, boolean restart) {
                // Without a player or with another video, the new id is recorded and the player
                // rebuilt. With no surface yet, onSurfaceTextureAvailable prepares it later
                // because videoResId is now nonzero. Playback begins from onPrepared.
                if (videoResId != resId || mediaPlayer == null) {
                    videoResId = resId;
                    textureView.setAlpha(0f);
                    releasePlayer();
                    if (surface != null) {
                        preparePlayer();
                    }
                    return;
                }

                // Restart seeks to 0 and starts only after the seek completes. The listener
                // removes itself so later seeks do not start playback. An unprepared player skips
                // this, since onPrepared starts it from the beginning.
                if (restart && prepared) {
                    textureView.setAlpha(0f);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            mp.setOnSeekCompleteListener(null);
                            startIfCurrentPage();
                        }
                    });
                    mediaPlayer.seekTo(0);
                    return;
                }
                startIfCurrentPage();
            }

            boolean pauseVideo() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    return true;
                }
                return false;
            }

            void resumeVideo() {
                startIfCurrentPage();
            }

            void hideVideo() {
                textureView.setAlpha(0f);
            }

            /**
             * Zeroing videoResId stops a later surface callback from preparing this page again.
             */
            void releaseVideo() {
                releasePlayer();
                textureView.setAlpha(0f);
                itemPosition = RecyclerView.NO_POSITION;
                videoResId = 0;
            }

            /**
             * Also frees the Surface; onDestroy reaches it through releaseAllVideo.
             */
            void releaseAll() {
                releaseVideo();
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
            }

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                surface = new Surface(surfaceTexture);
                if (videoResId != 0) {
                    preparePlayer();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                releasePlayer();
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // player and Surface are released first.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                // Reveals the texture on the first frame drawn after prepare, including the first
                // frame after a restart hid it.
                if (prepared && textureView.getAlpha() == 0f) {
                    textureView.setAlpha(1f);
                }
            }

            private void preparePlayer() {
                releasePlayer();
                prepared = false;
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(itemView.getContext(), getVideoUri(videoResId));
                    mediaPlayer.setSurface(surface);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            prepared = true;
                            // Resized once the real video size is known.
                            resizeVideoView(textureView, mp.getVideoWidth(), mp.getVideoHeight());
                            startIfCurrentPage();
                        }
                    });
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // follow it with a completion callback.
                            return true;
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    releasePlayer();
                }
            }

            private void startIfCurrentPage() {
                int position = getBindingAdapterPosition();
                if (isFinishing() || activityPaused || !prepared || mediaPlayer == null
                        || position == RecyclerView.NO_POSITION
                        || position != viewPager.getCurrentItem()
                        || attachedHolders.get(position) != this) {
                    return;
                }
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }

            private void releasePlayer() {
                prepared = false;
                if (mediaPlayer != null) {
                    mediaPlayer.setOnPreparedListener(null);
                    mediaPlayer.setOnSeekCompleteListener(null);
                    mediaPlayer.setOnErrorListener(null);
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        }
    }
}
