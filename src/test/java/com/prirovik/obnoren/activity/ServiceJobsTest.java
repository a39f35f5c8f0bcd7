/*
 * Runs the service screens under Robolectric using helpers inherited from AccountPartJobs:
 * loggedIn starts a session for PHONE, open builds a screen, and tap, settle and until drive it.
 * After the screens act, each test reads the server's ServiceApi or message data directly, so what
 * a screen sends is checked where it is stored. Suggestions are filed either through the form or
 * by posting JSON to the submit endpoint. The list, detail and rating screens are then opened
 * against those records.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.ServiceApi;
import stub.server.State;

/**
 * The service jobs through the app's own screens, against the stand-in server: the customer
 * service page and its FAQ, suggestions, feedback, the message centre's lists and details, and the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceJobsTest extends AccountPartJobs {
    /**
     * Every test logs in with this one number.
     */
    private static final String PHONE = "13800000002";

    @Test
    public void theServicePageShowsHoursAndTheRecommendedQuestions() throws Exception {
        loggedIn(PHONE);
        ServiceQuestionActivity page = open(ServiceQuestionActivity.class, new Intent());
        // The hours and recommended questions arrive after open, so the page is given time before
        // its text is read.
        settle(600);

        String shown = shownText(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("8:00-22:00"));
        assertTrue(shown, shown.contains("如何下单托运车辆？"));
        // Tapping the row that holds the question text must start the question detail screen.
        tap(row(withText(page.getWindow().getDecorView(), "如何下单托运车辆？")));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ServiceQuestionDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSuggestionIsFiledWithItsKind() throws Exception {
        State.User user = loggedIn(PHONE);
        ServiceSuggestActivity form = open(ServiceSuggestActivity.class, new Intent());
        RecyclerView kinds = form.findViewById(R.id.recycler_view);
        // The kind at position 0 is the one the asserts below expect: type "2" with its matching
        // typeName.
        tap(kinds.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) form.findViewById(R.id.et_content)).setText("希望增加夜间客服");
        tap(form, R.id.tv_ok);
        until(form::isFinishing);

        // The first stored complaint is the one just filed, since this test files no other.
        ServiceApi.Complaint filed = ServiceApi.data(server.state).complaints.get(0);
        assertEquals(user.userid, filed.userid);
        assertEquals("2", filed.type);
        assertEquals("功能建议", filed.typeName);
        assertEquals("希望增加夜间客服", filed.content);
    }

    @Test
    public void aSuggestionNeedsItsKind() throws Exception {
        loggedIn(PHONE);
        ServiceSuggestActivity form = open(ServiceSuggestActivity.class, new Intent());
        ((EditText) form.findViewById(R.id.et_content)).setText("希望增加夜间客服");
        tap(form, R.id.tv_ok);
        settle(300);

        // Without a kind the form refuses with a toast, and the list of complaints stays empty.
        assertEquals("请选择意见类型", ShadowToast.getTextOfLatestToast());
        assertTrue(ServiceApi.data(server.state).complaints.isEmpty());
    }

    @Test
    public void anAnsweredSuggestionIsReadAndRated() throws Exception {
        State.User user = loggedIn(PHONE);
        // Filed through the endpoint rather than the form, so the test can start at the detail
        // screen.
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"2\",\"typeId\":\"201\",\"typeName\":\"功能建议\",\"content\":\"希望增加夜间客服\"}");
        ServiceApi.Complaint filed = ServiceApi.data(server.state).complaints.get(0);
        // reply answers the complaint, and the detail then shows the answer with the handled
        // status.
        filed.reply("夜间客服已上线");

        ServiceSuggestListDetail detail = open(ServiceSuggestListDetail.class,
                new Intent().putExtra("id", String.valueOf(filed.id)).putExtra("jumpType", 1));
        String shown = shownText(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("夜间客服已上线") && shown.contains("已处理"));
        // Tapping ll1 rates the answer, which the server stores as satisfactionType 1.
        tap(detail, R.id.ll1);
        until(() -> filed.satisfactionType == 1);
    }

    @Test
    public void anUnansweredSuggestionCannotBeRated() throws Exception {
        State.User user = loggedIn(PHONE);
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"2\",\"typeId\":\"201\",\"typeName\":\"功能建议\",\"content\":\"希望增加夜间客服\"}");
        ServiceApi.Complaint filed = ServiceApi.data(server.state).complaints.get(0);

        ServiceSuggestListDetail detail = open(ServiceSuggestListDetail.class,
                new Intent().putExtra("id", String.valueOf(filed.id)).putExtra("jumpType", 1));
        String shown = shownText(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("未处理"));
        // Without a reply the ll3 section is hidden, and satisfactionType stays at its initial 0.
        assertTrue(!detail.findViewById(R.id.ll3).isShown());
        assertEquals(0, filed.satisfactionType);
    }

    @Test
    public void theQuestionsOfACategoryAreListed() throws Exception {
        loggedIn(PHONE);
        ServiceQuestionActivity page = open(ServiceQuestionActivity.class, new Intent());
        settle(600);
        // Switching category reloads the question list, hence the second settle before searching
        // it.
        com.prirovik.obnoren.Screen.tap(page, "费用问题");
        settle(600);

        View question = withText(page.getWindow().getDecorView(), "取消订单会扣费吗？");
        assertNotNull(shownText(page.getWindow().getDecorView()), question);
        // Questions of the chosen category lead to the same detail screen as the recommended ones.
        tap(row(question));
        assertEquals(ServiceQuestionDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoSuggestionsAreListed() throws Exception {
        State.User user = loggedIn(PHONE);
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"2\",\"typeId\":\"201\",\"typeName\":\"功能建议\",\"content\":\"希望增加夜间客服\"}");
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"2\",\"typeId\":\"202\",\"typeName\":\"界面体验\",\"content\":\"字体可以大一些\"}");
        ServiceSuggestActivity form = open(ServiceSuggestActivity.class, new Intent());
        settle(600);
        // The list is opened from the form's entry, and the recorded intent is then used to build
        // it.
        com.prirovik.obnoren.Screen.tap(form, "意见列表");
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ServiceSuggestListActivity.class.getName(), next.getComponent().getClassName());

        ServiceSuggestListActivity list = open(ServiceSuggestListActivity.class, next);
        settle(600);
        // Each of the two filed contents must be found in the list and pass Screen.onScreen.
        for (String content : new String[]{"希望增加夜间客服", "字体可以大一些"}) {
            View v = withText(list.getWindow().getDecorView(), content);
            assertNotNull(shownText(list.getWindow().getDecorView()), v);
            assertTrue(content, com.prirovik.obnoren.Screen.onScreen(v));
        }
    }

    @Test
    public void feedbackIsSent() throws Exception {
        State.User user = loggedIn(PHONE);
        ReportActivity report = open(ReportActivity.class, new Intent());
        // et_content is reached as a field of the activity, not through findViewById.
        report.et_content.setText("地图加载有点慢");
        tap(report, R.id.tv_ok);
        until(report::isFinishing);

        // Feedback is kept per user id as a list of texts, and this message is its first entry.
        assertEquals("地图加载有点慢", ServiceApi.data(server.state).feedback.get(user.userid).get(0));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        State.User user = loggedIn(PHONE);
        ReportActivity report = open(ReportActivity.class, new Intent());
        // Whitespace-only text is refused just like no text.
        report.et_content.setText("   ");
        tap(report, R.id.tv_ok);
        settle(300);

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // No entry at all is made for the user, not even an empty list.
        assertTrue(!ServiceApi.data(server.state).feedback.containsKey(user.userid));
    }

    @Test
    public void aSystemMessageIsListedAndOpensItsDetail() throws Exception {
        State.User user = loggedIn(PHONE);
        // The message is added straight into server state with type 1, and the list is opened with
        // the same type as a string extra.
        State.Message m = server.state.addMessage(user, 1, "服务升级公告", "<p>本周六凌晨系统维护</p>");
        MsgListActivity list = open(MsgListActivity.class, new Intent().putExtra("messageType", "1"));
        settle(600);
        View row = withText(list.getWindow().getDecorView(), "服务升级公告");
        assertNotNull(shownText(list.getWindow().getDecorView()), row);

        // The detail is built from an intent carrying the message id, not by tapping the row.
        Intent detail = new Intent().putExtra("messageType", "1").putExtra("msgId", String.valueOf(m.id));
        MsgSysDetailActivity page = open(MsgSysDetailActivity.class, detail);
        settle(600);
        assertTrue(shownText(page.getWindow().getDecorView()).contains("服务升级公告"));
        // Opening the detail marks the message read in server state.
        assertTrue(m.read);
    }
}
