/*
 * Builds a centered share card for one order: onCreate fills the card's text views with the
 * vehicle, order status, load time window and route from the OrderBean. The share button's
 * ShareClickListener then calls createBitmap on viewLinearLayout, which leaves the snapshot in
 * drawingCache1, and saveImage writes that bitmap to a JPEG. The listener reads type, context,
 * orderBean, viewLinearLayout and drawingCache1 straight from this popup. onDismiss recycles the
 * snapshot, so the bitmap lives only while the popup is open.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.TimeUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public class OrderSharePopup extends CenterPopupView {
    Context context;
    OrderBean orderBean;
    /**
     * Picks the share branch in ShareClickListener: "1" and "2" are two different mini-program
     * shares, and any other value, null included, shares to moments.
     */
    String type;
    TextView tv_time;
    TextView tv_status;
    TextView tv_from;
    TextView tv_from_province;
    TextView tv_licheng;
    TextView tv_to;
    TextView tv_to_province;

    public OrderSharePopup(Context context, OrderBean orderBean,String  type) {
        super(context);
        this.context=context;
        this.orderBean=orderBean;
         this.type=type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_share_dialog;
    }

    @Override
    protected int getMaxWidth() {
        // 330 dp is converted to pixels, so the card's width cap scales with screen density.
        return AllUtils.dip2px(context, 330);
    }

    /**
     * Written by createBitmap and read by ShareClickListener both as the saved image and as raw
     * image data; it stays null until the first share click.
     */
    Bitmap drawingCache1;
    LinearLayout viewLinearLayout;

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_time = findViewById(R.id.tv_time);
        tv_status = findViewById(R.id.tv_status);
        tv_from = findViewById(R.id.tv_from);
        tv_from_province = findViewById(R.id.tv_from_province);
        tv_licheng = findViewById(R.id.tv_licheng);
        tv_to = findViewById(R.id.tv_to);
        tv_to_province = findViewById(R.id.tv_to_province);
        viewLinearLayout = findViewById(R.id.viewLinearLayout);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The listener holds this popup and reads its fields at click time, after onCreate has
        // bound viewLinearLayout.
        findViewById(R.id.weixin1).setOnClickListener(new ShareClickListener(OrderSharePopup.this));

        TextView tv_model1 = findViewById(R.id.tv_model);
        String carstate = "";
        // A non-empty carstateName wins outright; otherwise a car type containing either
        // middle-dot character gets no suffix, and codes 2 to 6 map to fixed labels. For example,
        // cartype "X" with carstate 3 and no name renders "要运：X 新车", with the label in #333333;
        // any other code leaves the suffix empty.
        if (TextUtils.isEmpty(orderBean.getCarstateName())) {
        if (orderBean.getCartype().indexOf("・") != -1 || orderBean.getCartype().indexOf("·") != -1) {
            carstate="";
        } else {
            if (3 == orderBean.getCarstate()) {
                carstate = "新车";
            } else if (2 == orderBean.getCarstate()) {
                carstate = "故障车";
            } else if (4 == orderBean.getCarstate()) {
                carstate = "二手车";
            } else if (5 == orderBean.getCarstate()) {
                carstate = "私家车";
            } else if (6 == orderBean.getCarstate()) {
                carstate = "报废车";
            }
            if (!TextUtils.isEmpty(carstate)) {
                carstate = " <font color=\"#333333\">" + carstate + "</font>";
            }
        }
        }else{
            carstate = " <font color=\"#333333\">" + orderBean.getCarstateName() + "</font>";
        }
        tv_model1.setText(Html.fromHtml("要运：" + orderBean.getCartype() + carstate));

        // Each switch branch, default included, sets the view back to VISIBLE, so hiding it first
        // has no lasting effect.
        tv_status.setVisibility(View.GONE);
        switch (orderBean.getStatus()) {
            case 1:
                tv_status.setText("待付款");
                tv_status.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_status.setText("待接单");
                tv_status.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_status.setText("待装车");
                tv_status.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_status.setText("运送中");
                tv_status.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_status.setText("已送达");
                tv_status.setVisibility(View.VISIBLE);
                break;
            case 6:
                tv_status.setText("已完成");
                tv_status.setVisibility(View.VISIBLE);
                break;
            case 7:
                tv_status.setText("已取消");
                tv_status.setVisibility(View.VISIBLE);
                break;
            // Codes 8 and 9 show the same label as code 2.
            case 9:
            case 8:
                tv_status.setText("待接单");
                tv_status.setVisibility(View.VISIBLE);
                break;
            default:
                tv_status.setText("未知状态");
                tv_status.setVisibility(View.VISIBLE);
                break;
        }
        String time = "";
        // The bean's times are in seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic.
        long carloadTimeStart = orderBean.getCarloadTimeStart() * 1000L;
        long carloadTimeEnd = orderBean.getCarloadTimeEnd() * 1000L;
        if (DateUtil.isToday(carloadTimeStart)) {
            time = "今天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(carloadTimeStart)) {
            time = "明天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
        } else {
            time = TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        String carloadTimeEndStr = TimeUtil.millis2String(carloadTimeEnd, new SimpleDateFormat("HH:mm"));
        // An end of 00:00 or 23:59 is shown as 24:00. For example, a start today at 08:00 and an
        // end at 23:59 give "今天08:00~24:00".
        if (carloadTimeEndStr.equals("00:00")) {
            carloadTimeEndStr = "24:00";
        }
        if (carloadTimeEndStr.equals("23:59")) {
            carloadTimeEndStr = "24:00";
        }
        time += "~" + carloadTimeEndStr;
        tv_time.setText("装车时间：" + time);
        tv_from.setText(orderBean.getOriginCity());
        tv_from_province.setText(orderBean.getOriginDistrict());
        tv_licheng.setText(orderBean.getDistance() + "km");
        tv_to.setText(orderBean.getDestinationCity());
        tv_to_province.setText(orderBean.getDestinationDistrict());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Setting the field to null after recycling stops a later dismiss or share from touching a
        // recycled bitmap.
        if (drawingCache1 != null && !drawingCache1.isRecycled()) {
            drawingCache1.recycle();
            drawingCache1 = null;
        }
    }

    /**
     * 保存bitmap到本地，目录创建失败时返回 null
     */
    final String saveImage(Bitmap mBitmap) {
        // Null when the directory cannot be created or writing the file throws. Only a written
        // file is scanned.
        String savePath = null;

        String storePath = CommonApp.ImageDir + "test";

        // The name has one-second resolution, so two saves within the same second reuse one name
        // and the later write replaces the file.
        String imagename = "JPEG_down" + System.currentTimeMillis() / 1000 + ".jpg";
        File appDir = new File(storePath);
        boolean success = true;
        if (!appDir.exists()) {
            // 如果目录不存在，创建目录
            success = appDir.mkdirs();
        }
        if (success) {
            // The path is set before writing; the catch resets it to null, so callers get a path
            // only for a file that was written without an exception.
            File file = new File(appDir, imagename);
            savePath = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // 格式为 JPEG
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                galleryAddPic(savePath);
            } catch (Exception e) {
                e.printStackTrace();
                savePath = null;
            }
        }
        return savePath;
    }

    /**
     * 把最新保存的图片文件添加到相册,更新媒体库,这样我们可以马上在系统相册中,找到我们刚才添加进入的图片文件
     */
    private void galleryAddPic(String imgPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imgPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        // Sends the file's URI to the media scanner so the image shows up in the gallery.
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 生成图片
     */
    final void createBitmap(View v) {
        //启用DrawingCache并创建位图
        v.setDrawingCacheEnabled(true);
        // The cache is copied into drawingCache1 before caching is turned off, so the snapshot is
        // kept separately from the view's cache.
        drawingCache1 = Bitmap.createBitmap(v.getDrawingCache());
        //禁用DrawingCache
        v.setDrawingCacheEnabled(false);
    }
}
