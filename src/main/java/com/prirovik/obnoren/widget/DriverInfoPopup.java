/*
 * Shows a driver's details from one OrderBean in a centered popup, with buttons to close it, open
 * the comment list, copy the details to the clipboard and call the driver. onCreate fills the
 * rows, hiding any row whose value is empty, and then decides whether to show the favorite toggle.
 * When the toggle is shown, FavoriteClickListener posts an add or cancel request. On success, its
 * callbacks write the new status back into orderBean and restyle tv_shoucang through setShouCang
 * or setShouCang2.
 */
package com.prirovik.obnoren.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.DriverInfoCommentList2Activity;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.utils.UserUtil;

public class DriverInfoPopup extends CenterPopupView {
    /**
     * Package-private so that FavoriteClickListener and the favorite callbacks can read orderBean
     * and update its favorite status.
     */
    Context context;
    OrderBean orderBean;

    public DriverInfoPopup(Context context, OrderBean orderBean) {
        super(context);
        this.context = context;
        this.orderBean = orderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        findViewById(R.id.tv_xhuye).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", Integer.valueOf(orderBean.getDriverId()));
            bundle.putInt("status", orderBean.getStatus());
            // Statuses 3, 4 and 5 set isShow to true, so status 4 gives true and status 2 gives
            // false.
            if (orderBean.getStatus() == 3 || orderBean.getStatus() == 4 || orderBean.getStatus() == 5) {
                bundle.putBoolean("isShow", true);
            } else {
                bundle.putBoolean("isShow", false);
            }
            bundle.putString("orderno", orderBean.getOrderno());
            ActivityRouter.startActivity(context, DriverInfoCommentList2Activity.class, bundle);

        });

        // Assigned before the favorite logic at the end of onCreate, because setShouCangUI and
        // both favorite callbacks dereference this field.
        tv_shoucang = findViewById(R.id.tv_shoucang);

        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            // The plate and vehicle lines are added only when they are non-empty, so a missing
            // value leaves no labelled blank line in the copied text. Name, phone and ID number
            // are always included.
            String plateNumber = !TextUtils.isEmpty(orderBean.getPlateNumber()) ? ("\n车牌号：" + orderBean.getPlateNumber()) : "";
            String vehicleName = !TextUtils.isEmpty(orderBean.getVehicleName()) ? ("\n板车类型：" + orderBean.getVehicleName()) : "";

            // 获取系统剪贴板
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个剪贴数据集包含一个普通文本数据条目（需要复制的数据）
            ClipData clip = ClipData.newPlainText("Driver", "欢迎使用拖车帝app！\n" +
                    "本次为您服务的驾驶员信息如下：" +
                    "\n姓名：" + orderBean.getDriverName() +
                    "\n联系方式：" + orderBean.getDriverPhone() +
                    "\n身份证号：" + orderBean.getNumber() + plateNumber + vehicleName +
                    "\n服务过程中如有任何建议和投诉，请及时与我们联系，以方便我们改进服务质量，感谢支持与信任！");
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clip);
            ToastUtil.show("成功");
        });
        findViewById(R.id.tv_call).setOnClickListener(v -> {
            PhoneUtil.call(context, orderBean.getDriverPhone());
        });

        // The same drawable serves as both the placeholder and the error image, so a missing or
        // failed avatar looks the same as one that is still loading.
        GlideUtil.showImgCircle(context, orderBean.getPic(), findViewById(R.id.iv_driver_avatar), R.mipmap.tou, R.mipmap.tou);
        ((TextView) findViewById(R.id.tv_driver_name)).setText(orderBean.getDriverName());
        TextView tv_driver_num = findViewById(R.id.tv_driver_num);
        final TextView rescueCustomerName = (TextView) findViewById(R.id.rescueCustomerName);
        // The plate number and the rescue customer name are never both shown. With a plate, only
        // the plate is shown. Without one, the customer name is shown only if the rescue customer
        // object exists and its name is non-empty.
        if (TextUtils.isEmpty(orderBean.getPlateNumber())) {
            tv_driver_num.setVisibility(View.GONE);
            if (orderBean.getRescueCustomerResp() != null && !TextUtils.isEmpty(orderBean.getRescueCustomerResp().getCustomerName())) {
                rescueCustomerName.setVisibility(View.VISIBLE);
                rescueCustomerName.setText(orderBean.getRescueCustomerResp().getCustomerName());
            } else {
                rescueCustomerName.setVisibility(View.GONE);
            }
        } else {
            tv_driver_num.setVisibility(View.VISIBLE);
            tv_driver_num.setText(orderBean.getPlateNumber());
            rescueCustomerName.setVisibility(View.GONE);
        }
        TextView tv_phone = findViewById(R.id.tv_phone);
        // An empty phone hides the row. The call button above still passes the same value to
        // PhoneUtil.call.
        if (TextUtils.isEmpty(orderBean.getDriverPhone())) {
            tv_phone.setVisibility(View.GONE);
        } else {
            tv_phone.setVisibility(View.VISIBLE);
            tv_phone.setText("联系方式：" + orderBean.getDriverPhone());
        }
        ((TextView) findViewById(R.id.tv_id_code)).setText("身份证号：" + orderBean.getNumber());
        TextView tv_banche = findViewById(R.id.tv_banche);
        if (TextUtils.isEmpty(orderBean.getVehicleName())) {
            tv_banche.setVisibility(View.GONE);
        } else {
            tv_banche.setVisibility(View.VISIBLE);
            tv_banche.setText("板车类型：" + orderBean.getVehicleName());
        }

        // Read-only orders stop here, so no favorite listener is ever attached and the toggle's
        // visibility stays whatever the layout gives it.
        if (orderBean.isReadOnly()) {
            return;
        }

        // Only a collectable value of exactly 1 lets the favorite toggle be considered.
        if (1 != orderBean.getCollectable()) {
            return;
        }
        // If the user has no rescue company and the order has no pick company, the toggle shows.
        // If the user has a company, it shows for driverCategory 1 or a matching pick company. For
        // example, user company "A" with pick company "B" and category 2 shows nothing. So does a
        // user without a company on an order that has a pick company.
        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && TextUtils.isEmpty(orderBean.getPickCompanyId())) {
            setShouCangUI();
        } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            if (1 == orderBean.driverCategory) {
                setShouCangUI();
            } else if (TextUtils.equals(orderBean.getPickCompanyId(), UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
                setShouCangUI();
            }
        }


    }


    /**
     * Shared with FavoriteAddCallback and FavoriteCancelCallback, which restyle it after the
     * server replies.
     */
    TextView tv_shoucang;


    /**
     * Makes the toggle visible, styles it from the current favorite status (1 counts as favorited,
     * anything else does not) and attaches a new listener bound to this popup.
     */
    private void setShouCangUI() {
        tv_shoucang.setVisibility(View.VISIBLE);

        if (1 == orderBean.getFavoriteStatus()) {//已收藏
            setShouCang(tv_shoucang);

        } else {
            setShouCang2(tv_shoucang);
        }

        tv_shoucang.setOnClickListener(new FavoriteClickListener(this));
    }


    /**
     * Favorited style, used both for the initial state and after a successful add.
     */
    final void setShouCang(TextView tv_shoucang) {
        tv_shoucang.setText("已收藏");
        tv_shoucang.setTextColor(getResources().getColor(R.color.textHint));
        tv_shoucang.setBackgroundResource(R.drawable.shape_d6d8f1_r_5);

    }

    /**
     * Not-favorited style, used both for the initial state and after a successful cancel.
     */
    final void setShouCang2(TextView tv_shoucang) {
        tv_shoucang.setText("收藏");
        tv_shoucang.setTextColor(getResources().getColor(R.color.white));
        tv_shoucang.setBackgroundResource(R.drawable.shape_pink_r_5);
    }


    @Override
    protected int getPopupWidth() {
        // Fixes the popup width at 340 dp, converted to pixels for the current screen density.
        return AllUtils.dip2px(context, 340);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_driver_info;
    }
}
