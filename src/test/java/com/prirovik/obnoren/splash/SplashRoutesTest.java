package com.prirovik.obnoren.splash;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.nextName;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.dalriza.common.utils.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.widget.MyViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the start leads to besides the main screen: the open-screen ad, the brand-upgrade guide,
 * and the pass-through activities that links, pushes and sister apps start.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutesTest {
    /**
     * The ad link; pages are checked to start with it rather than to equal it.
     */
    private static final String PROMO = "https://h5.roadsvc.example/promo";

    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        // Marks the agreement as accepted earlier, so the start goes straight on to its route.
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** The start as a returning user's launcher tap, run until the screen it opens. */
    private static Intent afterStart(Intent launch) throws Exception {
        // A null intent stands for a plain start; otherwise the intent forwarded by a pass-through
        // activity is replayed.
        AppStart start = Robolectric.buildActivity(AppStart.class, launch).setup().get();
        return next(start);
    }

    /** An operator's open-screen ad of 3 seconds that links to a web page. */
    private AdActivity openAd() throws Exception {
        // Both the display time and a non-empty ad list must be set for the start to route to the
        // ad.
        jobs.server.state.appConfig.put("customerOpenScreenAdvertisingTime", "3");
        JsonObject ad = new JsonObject();
        ad.addProperty("id", 7);
        ad.addProperty("linkType", 2);
        ad.addProperty("link", PROMO);
        ad.addProperty("picUrl", "https://img.roadsvc.example/ad.png");
        JsonArray ads = new JsonArray();
        ads.add(ad);
        jobs.server.state.content.put("ad:customer_open_screen_advertising", ads);
        Intent toAd = afterStart(null);
        // The route is asserted here, so the ad tests fail at this point if the config stops
        // producing an ad.
        assertEquals(AdActivity.class.getName(), toAd.getComponent().getClassName());
        return Robolectric.buildActivity(AdActivity.class, toAd).setup().get();
    }

    @Test
    public void theAdCountsDownAndSkipOpensTheMainScreen() throws Exception {
        AdActivity ad = openAd();
        // The countdown label shows the configured 3 seconds.
        until(() -> shown(ad, "点击跳过 3s") != null);

        // Skipping must open the main screen and finish the ad, so back does not return to it.
        tap(ad.findViewById(R.id.tv_time));

        assertEquals(NewMainActivity.class.getName(), nextName(ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPageOverTheMainScreen() throws Exception {
        AdActivity ad = openAd();

        tap(ad.findViewById(R.id.iv_image));
        // The ad does not open its page directly; it goes to the main screen with the link, and
        // the main screen opens the page.
        Intent toMain = next(ad);
        assertEquals(NewMainActivity.class.getName(), toMain.getComponent().getClassName());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();

        Intent page = next(main);
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        // A prefix check, so the test holds whether or not a suffix is added to the link.
        assertTrue(page.getStringExtra("url").startsWith(PROMO));
    }

    @Test
    public void theBrandGuideIsShownOnceAndSkipOpensTheMainScreen() throws Exception {
        jobs.server.state.appConfig.put("brandUpgradeGuideSwitch", "1");
        Intent toGuide = afterStart(null);
        assertEquals(BrandUpgradeGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        BrandUpgradeGuideActivity guide = Robolectric.buildActivity(BrandUpgradeGuideActivity.class, toGuide).setup().get();

        tap(guide.findViewById(R.id.tv_skip));

        assertEquals(NewMainActivity.class.getName(), nextName(guide));
        // A second start with the switch still "1" skips the guide, so its having been shown must
        // be remembered.
        assertEquals(NewMainActivity.class.getName(), afterStart(null).getComponent().getClassName());
    }

    @Test
    public void anAdTimeLeftEmptyStillOpensTheMainScreen() throws Exception {
        // An empty ad time must not stop the start, which falls through to the main screen.
        jobs.server.state.appConfig.put("customerOpenScreenAdvertisingTime", "");

        assertEquals(NewMainActivity.class.getName(), afterStart(null).getComponent().getClassName());
    }

    /** A link of the manifest's filter, as a browser hands it on. */
    private static DeeplinkActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ComponentName handler = view.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        assertEquals(DeeplinkActivity.class.getName(), handler.getClassName());
        // The component is set explicitly because Robolectric builds the named activity rather
        // than resolving the intent.
        return Robolectric.buildActivity(DeeplinkActivity.class, view.setComponent(handler)).setup().get();
    }

    @Test
    public void aLinkStartsTheAppOnTheTabItNames() throws Exception {
        // A cold link goes through the start screen, which must carry the tab on to the main
        // screen.
        DeeplinkActivity link = openLink("ctc://obnoren?linkJumpType=2&linkInsideAndroid=tabbar4");
        Intent toStart = next(link);
        assertEquals(AppStart.class.getName(), toStart.getComponent().getClassName());

        Intent toMain = afterStart(toStart);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();
        MyViewPager pager = main.findViewById(R.id.viewPager);
        // Tab names count from 1 while pager pages count from 0, so tabbar4 selects page 3 and
        // tabbar2 selects page 1.
        until(() -> pager.getCurrentItem() == 3);

        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void aLinkGoesToTheRunningMainScreen() throws Exception {
        // The main screen is already running, so the link skips the start screen and goes straight
        // to it.
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        DeeplinkActivity link = openLink("ctc://obnoren?linkJumpType=2&linkInsideAndroid=tabbar2");
        Intent toMain = next(link);
        assertEquals(NewMainActivity.class.getName(), toMain.getComponent().getClassName());

        // Delivered as a new intent to the existing main screen; the page switch must happen at
        // once, since no polling follows.
        main.newIntent(toMain);

        MyViewPager pager = main.get().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aLinkWithAnEmptyParameterStillHandsItsTabToTheStart() throws Exception {
        // An empty trailing parameter must not stop the tab value from being passed on.
        Intent toStart = next(openLink("ctc://obnoren?linkJumpType=2&linkInsideAndroid=tabbar4&orderno="));

        assertEquals("tabbar4", toStart.getStringExtra("linkInsideAndroid"));
    }

    @Test
    public void aLinkHandsOnAValueHoldingAnEqualsSignWhole() throws Exception {
        // The value is percent-encoded; decoded once, %3F, %3D, %7B, %22, %3A and %7D give ?, =,
        // {, ", : and }. It must arrive whole, not cut at the = inside it.
        Intent toStart = next(openLink("ctc://obnoren?linkJumpType=2&linkInsideAndroid=tabbar1%3Fparams%3D%7B%22homeindex%22%3A1%7D"));

        assertEquals("tabbar1?params={\"homeindex\":1}", toStart.getStringExtra("linkInsideAndroid"));
    }

    /** The extras a sister app's AdUtils.gotoApp sends with an open-screen ad that links to a page. */
    private static Intent sisterAppAd() {
        // Addressed by class name, as another app would, with no compile-time reference to the
        // class.
        ComponentName c = new ComponentName(RuntimeEnvironment.getApplication().getPackageName(),
                RuntimeEnvironment.getApplication().getPackageName() + ".splash.OpenClickAdActivity");
        return new Intent().setComponent(c)
                .putExtra("adType", "AdOpenScreenListBean")
                .putExtra("appType", "1")
                .putExtra("adData", "{\"adInternalLinkList\":[{\"jumpAppLinkType\":2,\"link\":\"" + PROMO + "\",\"needLogin\":0}]}");
    }

    @Test
    public void anAdOfASisterAppOpensItsPageThroughTheStart() throws Exception {
        Intent in = sisterAppAd();
        // Another app can start this activity only if it is exported in the manifest.
        assertTrue("another app starts it", RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(in.getComponent(), 0).exported);
        OpenClickAdActivity pass = Robolectric.buildActivity(OpenClickAdActivity.class, in).setup().get();
        Intent toStart = next(pass);
        assertEquals(AppStart.class.getName(), toStart.getComponent().getClassName());

        // The ad travels through the start and the main screen before the web page opens.
        Intent toMain = afterStart(toStart);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();

        Intent page = next(main);
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(PROMO));
    }

    @Test
    public void anActivePushOpensCertificationForALoggedInCustomer() throws Exception {
        jobs.login("13800000021");
        // A main screen is already running, as for a push that arrives while the app is open.
        Robolectric.buildActivity(NewMainActivity.class).setup();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OpenClickActiveActivity.class)
                .putExtra("activityPath", "com.prirovik.obnoren.activity.CertificationActivity");

        OpenClickActiveActivity pass = Robolectric.buildActivity(OpenClickActiveActivity.class, in).setup().get();

        Intent page = next(pass);
        assertEquals("com.prirovik.obnoren.activity.CertificationActivity", page.getComponent().getClassName());
        // The certification page is started with the user's auth status, which needs the logged-in
        // user set up above.
        assertTrue(page.hasExtra("auth_status"));
    }

    @Test
    public void aVendorPushClickHandsItsExtrasToTheStart() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"n_extras\":{\"type\":53}}");

        OpenClickActivity pass = Robolectric.buildActivity(OpenClickActivity.class, in).setup().get();

        Intent toStart = next(pass);
        assertEquals(AppStart.class.getName(), toStart.getComponent().getClassName());
        // The n_extras object is forwarded as compact JSON text under the "pushDate" extra.
        assertEquals("{\"type\":53}", toStart.getStringExtra("pushDate"));
    }
}
