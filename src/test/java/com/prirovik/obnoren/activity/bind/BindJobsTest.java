/*
 * Exercises the screens that bind the customer's account to a rescue company's dispatcher and that
 * end such a binding. The stub server's account data is the record of what happened. Each test
 * seeds a pending request, either through a server action or directly in the data. It reaches the
 * screen from the main screen's notice or from the profile's company row, and acts on it there.
 * The assertions then read the binding map, the status the server reports (2 once bound, 0 when
 * there is none) and the read flag of the request message.
 */
package com.prirovik.obnoren.activity.bind;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.pause;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.personal.NewPersonalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountApi;
import stub.server.State;

/**
 * A rescue company's request to bind the customer's account to its dispatcher (or to end the
 * binding): the main screen's notice or the profile's company row opens it, and the customer
 * accepts, refuses or ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindJobsTest {
    /**
     * One phone for every test, since the server action in the first test names the user by it.
     */
    private static final String PHONE = "13800000012";
    private ShellJobs jobs;
    private State.User user;
    /**
     * View of the stub server's account data, read after the screens act to see what the server
     * kept.
     */
    private AccountApi.Data data;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        user = jobs.login(PHONE);
        data = AccountApi.data(jobs.server.state);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Checks that the intent targets cls before building it, so a wrong destination fails with
     * both class names rather than later as a missing view. The pause lets the screen's first
     * requests settle.
     */
    private <T extends Activity> T open(Intent started, Class<T> cls) throws InterruptedException {
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, started).setup().get();
        pause(300);
        return a;
    }

    private NewPersonalActivity profile() throws InterruptedException {
        NewPersonalActivity p = Robolectric.buildActivity(NewPersonalActivity.class,
                new Intent().putExtra("isDisplayEntrance", "1")).setup().get();
        // The company name appearing means the profile's binding data has loaded, so its labels
        // and the company row can be read.
        until(() -> shown(p, "平安救援") != null);
        return p;
    }

    @Test
    public void theNoticeOnTheMainScreenOpensTheRequestAndTheCustomerAcceptsIt() throws Exception {
        // The action's argument is the phone and the company name, comma-separated.
        jobs.server.act("account.bindRequest", PHONE + ",平安救援");
        NewMainActivity main = ShellJobs.openMain();
        tap(main.findViewById(R.id.tbMy));
        until(() -> shown(main, "去处理") != null);
        tap(shown(main, "去处理"));
        BindActivity bind = open(next(main), BindActivity.class);
        assertNotNull(shown(bind, "【平安救援】"));

        // The first tap comes before the terms are ticked, so the screen must toast and stay open.
        // Only after ivSelect ticks the box does the second tap finish it.
        tap(bind.findViewById(R.id.tianjia));
        until(() -> "请阅读并同意协议".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        tap(bind.findViewById(R.id.ivSelect));
        tap(bind.findViewById(R.id.tianjia));
        until(bind::isFinishing);

        assertEquals("平安救援", data.rescueBindings.get(user.userid).get("companyName").getAsString());
        assertEquals(2, data.bindingStatus(user).get("bindingStatus").getAsInt());
        // Accepting also marks the request message as read.
        assertTrue(user.messages.get(0).read);
    }

    @Test
    public void theCustomerRefusesTheRequestFromTheProfile() throws Exception {
        // With false the profile shows the pending-bind label. The third test passes true, after a
        // binding exists, to get the pending-unbind label instead.
        data.rescueRequest(jobs.server.state, user, false, "88", "平安救援", "501");
        NewPersonalActivity profile = profile();
        assertNotNull(shown(profile, "待绑定"));
        tap(profile.findViewById(R.id.llCompanyName));
        BindActivity bind = open(next(profile), BindActivity.class);

        tap(bind.findViewById(R.id.tvCancel));
        until(bind::isFinishing);
        // Refusing leaves no binding, and the status drops to 0.
        assertNull(data.rescueBindings.get(user.userid));
        assertEquals(0, data.bindingStatus(user).get("bindingStatus").getAsInt());
    }

    @Test
    public void theCustomerEndsTheBindingAsTheOwnerOfThePhone() throws Exception {
        data.rescueRequest(jobs.server.state, user, false, "88", "平安救援", "501");
        // Type "1" accepts the first request, so a binding exists before the request to end it is
        // seeded.
        jobs.post(user, "/api/message/rescueBinding", java.util.Map.of("companyId", "88", "dispatcherId", "501", "type", "1"));
        data.rescueRequest(jobs.server.state, user, true, "88", "平安救援", "501");
        NewPersonalActivity profile = profile();
        assertNotNull(shown(profile, "待解绑"));
        tap(profile.findViewById(R.id.llCompanyName));
        UnBindToActivity unbind = open(next(profile), UnBindToActivity.class);

        tap(unbind.findViewById(R.id.tianjia));
        // Until the phone's owner is chosen, the end request is refused with a toast and the
        // binding stays.
        until(() -> "请选择手机号归属".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(data.rescueBindings.get(user.userid));
        tap(unbind.findViewById(R.id.llUser));
        tap(unbind.findViewById(R.id.tianjia));
        until(unbind::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(unbind).getResultCode());
        assertNull(data.rescueBindings.get(user.userid));
        assertEquals(0, data.bindingStatus(user).get("bindingStatus").getAsInt());
    }
}
