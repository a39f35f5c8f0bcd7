/*
 * Runs the complaint screens under Robolectric on a fixed small screen, using AccountPartJobs for
 * log-in, posts to the stubbed server, opening activities and tapping. Each test first saves a tow
 * order with a driver. It then files a complaint, either through the form reached from the service
 * page or by API with the stubbed server answering it. Finally it checks the server's complaint
 * list, the latest toast, the detail's rating and appeal, or the service page's red dot.
 */
package com.prirovik.obnoren.pages.complain.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.enums.EOrderType;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ServiceQuestionActivity;
import com.prirovik.obnoren.pages.complain.list.ComplainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.ServiceApi;
import stub.server.State;

/**
 * The complaint jobs: a customer complains about the driver of the latest tow order from the
 * service page, reads the complaint back in the complaint list, and sees the red dot once the
 * operator has answered; with the rules the form rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ComplainJobsTest extends AccountPartJobs {
    /**
     * Every test logs in with this number, and orderWithDriver uses it as both the sender and the
     * receiver phone.
     */
    private static final String PHONE = "13800000003";

    /** A tow order of the user, taken by the first driver the platform knows; its number. */
    private String orderWithDriver(State.User user) throws Exception {
        // The first driver on the platform list becomes driver_id, so the complaint form has a
        // driver to name.
        JsonObject drivers = post(user, "/api/favorite/users/allDriverList/1/10", "{}");
        String driver = drivers.getAsJsonArray("data").get(0).getAsJsonObject().get("driver").getAsString();
        // The order is saved without paying, and its number comes back under data.orderno.
        JsonObject order = post(user, "/api/order/orderSave", "{\"origin_lola\":\"118.3182,35.0521\",\"destination_lola\":\"118.3437,35.063\","
                + "\"origin_addr\":\"临沂站\",\"destination_addr\":\"临沂市人民公园\",\"vehicle\":\"1\",\"carload_time_start\":\"1700000000\","
                + "\"startphone\":\"" + PHONE + "\",\"pickphone\":\"" + PHONE + "\",\"paymode\":\"3\",\"driver_id\":\"" + driver + "\"}");
        return order.getAsJsonObject("data").get("orderno").getAsString();
    }

    private ComplainAddActivity openFormFromServicePage() throws Exception {
        ServiceQuestionActivity service = open(ServiceQuestionActivity.class, new Intent());
        // The form is reached by tapping lltousu. Only the intent it starts is built into a real
        // activity, and 1500 ms let it load its reasons and the order.
        tap(service, R.id.lltousu);
        Intent next = shadowOf(service).getNextStartedActivity();
        assertEquals(ComplainAddActivity.class.getName(), next.getComponent().getClassName());
        ComplainAddActivity form = open(ComplainAddActivity.class, next);
        settle(1500);
        return form;
    }

    private static void pickFirstReason(ComplainAddActivity form) throws InterruptedException {
        RecyclerView reasons = form.findViewById(R.id.rvReason);
        // Reason rows bind after the list answers, so the test waits until position 0 has a view
        // holder before tapping it.
        until(() -> reasons.findViewHolderForAdapterPosition(0) != null);
        tap(reasons.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void aComplaintAboutTheLatestOrdersDriverIsFiledAndListed() throws Exception {
        State.User user = loggedIn(PHONE);
        String orderno = orderWithDriver(user);
        ComplainAddActivity form = openFormFromServicePage();

        pickFirstReason(form);
        ((EditText) form.findViewById(R.id.et)).setText("司机迟到一小时");
        // The first Button in the form's view tree is taken as the submit button.
        tap(first(form.getWindow().getDecorView(), Button.class));
        // A filed complaint closes the form, so isFinishing marks that the submit was answered.
        until(form::isFinishing);

        // The first reason is 服务态度差. The driver named must be the one orderWithDriver chose.
        ServiceApi.Complaint filed = ServiceApi.data(server.state).complaints.get(0);
        assertEquals(orderno, filed.orderno);
        assertEquals("张师傅", filed.driverName);
        assertEquals("服务态度差", filed.typeName);
        assertEquals("司机迟到一小时", filed.content);
        assertEquals("信息已提交，我们将尽快核实您反映的情况", ShadowToast.getTextOfLatestToast());

        // The list is opened for the tow order type EOrderType.TC and given 1000 ms to load.
        ComplainListActivity list = open(ComplainListActivity.class, new Intent().putExtra("type", EOrderType.TC));
        settle(1000);
        assertTrue(shownText(list.getWindow().getDecorView()), shownText(list.getWindow().getDecorView()).contains("服务态度差"));
    }

    @Test
    public void aComplaintNeedsADescription() throws Exception {
        State.User user = loggedIn(PHONE);
        orderWithDriver(user);
        ComplainAddActivity form = openFormFromServicePage();

        pickFirstReason(form);
        // Submitting with et left empty must only toast and leave the server with no complaint.
        tap(first(form.getWindow().getDecorView(), Button.class));
        settle(300);

        assertEquals("请填写详情描述", ShadowToast.getTextOfLatestToast());
        assertTrue(ServiceApi.data(server.state).complaints.isEmpty());
    }

    @Test
    public void anOpenComplaintAboutTheSameDriverIsNotFiledTwice() throws Exception {
        State.User user = loggedIn(PHONE);
        orderWithDriver(user);
        // Goes through the form twice with different texts. The second is refused while the first
        // is open, so one complaint stays and the last toast is the refusal.
        for (int i = 0; i < 2; i++) {
            ComplainAddActivity form = openFormFromServicePage();
            pickFirstReason(form);
            ((EditText) form.findViewById(R.id.et)).setText("第" + (i + 1) + "次投诉");
            tap(first(form.getWindow().getDecorView(), Button.class));
            settle(1000);
        }

        assertEquals(1, ServiceApi.data(server.state).complaints.size());
        assertEquals("该订单已有投诉正在处理中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerRatedDissatisfiedIsAppealed() throws Exception {
        State.User user = loggedIn(PHONE);
        String orderno = orderWithDriver(user);
        // The complaint is submitted by API and answered on the stub, which skips the form.
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"1\",\"orderno\":\"" + orderno + "\",\"typeId\":\"101\","
                + "\"typeName\":\"服务态度差\",\"content\":\"司机态度差\"}");
        ServiceApi.Complaint filed = ServiceApi.data(server.state).complaints.get(0);
        filed.reply("已核实，已对司机进行处理");

        com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity detail = open(
                com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity.class, new Intent().putExtra("id", String.valueOf(filed.id)));
        until(() -> shownText(detail.getWindow().getDecorView()).contains("已核实，已对司机进行处理"));
        // the complained order's places and price show (the answer carries the order's total)
        assertTrue(shownText(detail.getWindow().getDecorView()).contains("临沂市人民公园"));
        View appeal = detail.findViewById(R.id.appealShowState);
        // The appeal button stays hidden until the answer has been rated.
        assertTrue(!appeal.isShown());
        // 不满意 must set satisfactionType to 1 on the server. A newly opened detail then offers the
        // appeal, and tapping it sets appealState to 1.
        com.prirovik.obnoren.Screen.tap(detail, "不满意");
        until(() -> filed.satisfactionType == 1);

        com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity again = open(
                com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity.class, new Intent().putExtra("id", String.valueOf(filed.id)));
        until(() -> again.findViewById(R.id.appealShowState).isShown());
        tap(again, R.id.appealShowState);
        until(() -> filed.appealState == 1);
    }

    @Test
    public void anAnswerShowsTheRedDotUntilItIsRead() throws Exception {
        State.User user = loggedIn(PHONE);
        String orderno = orderWithDriver(user);
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"1\",\"orderno\":\"" + orderno + "\",\"typeId\":\"101\","
                + "\"typeName\":\"服务态度差\",\"content\":\"司机态度差\"}");
        ServiceApi.Complaint filed = ServiceApi.data(server.state).complaints.get(0);
        filed.reply("已核实，已对司机进行处理");

        ServiceQuestionActivity service = open(ServiceQuestionActivity.class, new Intent());
        View dot = service.findViewById(R.id.feedbackProgressRedState);
        until(() -> dot.getVisibility() == View.VISIBLE);

        get(user, "/biz/complaintsSuggestions/getComplaint/" + filed.id);
        ServiceQuestionActivity again = open(ServiceQuestionActivity.class, new Intent());
        until(() -> again.findViewById(R.id.feedbackProgressRedState).getVisibility() == View.GONE);
        assertNotNull(filed.replyContent);
    }
}
