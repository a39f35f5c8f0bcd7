/*
 * Follows the contract from OrderDetailDaBanActivity into PDFDabanActivity under Robolectric,
 * against the server that DabanJobs starts for each test. The first test pays an order through the
 * pay and commit endpoints and waits for the detail's in-transport label. It then taps the
 * contract entry, checks the recorded intent's pdfUrl and builds the PDF screen from that same
 * intent. The second test stays before payment and checks that the agreement link opens the same
 * screen with an empty pdfUrl and downloading turned off.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The transport contract, opened from the order detail before the contract is issued. */
@RunWith(RobolectricTestRunner.class)
public class PDFDabanActivityTest {
    private DabanJobs jobs;

    @Before
    public void setUp() throws Exception {
        // With the choreographer paused, frame callbacks run only when the test advances the
        // clock, so rendering happens inside the settle and until waits.
        ShadowChoreographer.setPaused(true);
        // External storage points at a new temporary directory, so anything the screen writes
        // there is kept apart per test.
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Files.createTempDirectory("sd"));
        ShadowEnvironment.addExternalDir("sd");
        jobs = DabanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void contractOfAPaidOrderIsOpenedFromTheDetailAndOffersItsDownload() throws Exception {
        String no = jobs.orderToPay("1500", 1);
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("orderNo", no);
        com.google.gson.JsonObject pay = new com.google.gson.JsonObject();
        // Payment takes two steps: the pay call returns a payNo, and committing that payNo with
        // channel "1" completes it.
        pay.addProperty("payNo", jobs.post("/order/vehicleOrder/pay", order).getAsJsonObject("data").get("payNo").getAsString());
        pay.addProperty("payChannel", "1");
        jobs.post("/order/vehicleOrder/pay/commit", pay);
        Activity detail = Robolectric.buildActivity(OrderDetailDaBanActivity.class, new Intent().putExtra("orderNo", no)).setup().get();
        // The detail loads asynchronously; waiting for the in-transport label shows the paid state
        // has reached the screen before the contract entry is tapped.
        DabanJobs.until(() -> DabanJobs.text(detail.getWindow().getDecorView(), "运输中") != null);

        Screen.tap(detail, "合同");
        // getNextStartedActivity consumes the recorded intent, so it is read once and then reused
        // to build the PDF screen.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the contract is opened", next);
        assertEquals(PDFDabanActivity.class.getName(), next.getComponent().getClassName());
        // The URL carries the order number, so each order gets its own contract file.
        assertEquals("https://contract.example/daban/" + no + ".pdf", next.getStringExtra("pdfUrl"));
        Activity pdf = Robolectric.buildActivity(PDFDabanActivity.class, next).setup().get();
        DabanJobs.settle(300);
        CommonTitleBar bar = pdf.findViewById(R.id.titleBar);
        assertEquals("货物运输合同", bar.getCenterTextView().getText().toString());
        // The title bar's right text is the download entry, and it is visible for a paid order.
        assertEquals("the download is offered", View.VISIBLE, bar.getRightTextView().getVisibility());
        PDFView view = pdf.findViewById(R.id.pdfView);
        // The page count stays 0 until the document has loaded, so the test polls for it before
        // asserting a single page.
        DabanJobs.until(() -> view.getPageCount() > 0);
        assertEquals("the contract served for the order opens with its page", 1, view.getPageCount());
    }

    @Test
    public void contractBeforePaymentIsReadFromTheAgreementAndNotOfferedForDownload() throws Exception {
        String no = jobs.orderToPay("1500", 1);
        Activity detail = Robolectric.buildActivity(OrderDetailDaBanActivity.class, new Intent().putExtra("orderNo", no)).setup().get();
        View root = detail.getWindow().getDecorView();
        DabanJobs.until(() -> DabanJobs.text(root, "支付定金") != null);
        // Before payment the right title-bar text, which offers the contract once the order is
        // paid, is not on screen.
        assertFalse("no contract in the title bar before payment", Screen.onScreen(((CommonTitleBar) detail.findViewById(R.id.titleBar)).getRightTextView()));

        Screen.tap(detail, "《拖车帝平台电子运输合同》");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PDFDabanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("pdfUrl"));
        // The default passed is true, so reading false proves the screen was started with
        // isDownLoad explicitly set to false.
        assertFalse(next.getBooleanExtra("isDownLoad", true));
    }
}
