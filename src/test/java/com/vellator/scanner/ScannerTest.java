/*
 * Robolectric tests of scanning: a QR picture drawn with zxing and read back by QRCodeDecoder, a
 * decoded code passed from ScanActivity to the callback given to ScannerVellatorViewModel, a typed
 * gas code answered by the server with a page that opens BackFinishWebViewActivity, and the texts
 * of ScanErrorActivity. Each test gets its own server, started in setUp and stopped in tearDown.
 * Native graphics mode makes Bitmap pixels and PNG compression real, which the picture round trip
 * needs.
 */
package com.vellator.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sydevex.browser.WebTestSupport;
import com.sydevex.browser.view.BackFinishWebViewActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.sydevex.browser.WebTestSupport.idle;
import static com.sydevex.browser.WebTestSupport.open;
import static com.sydevex.browser.WebTestSupport.page;
import static com.sydevex.browser.WebTestSupport.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning: a code decoded from a picture, a code typed in, the scan-error screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {

    /**
     * Only the typed-code test registers an answer on this server; the others just need it
     * running.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WebTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A PNG file showing the QR code of text, drawn from zxing's encoder. */
    private static File qrPicture(String text) throws Exception {
        // QRCodeWriter returns a matrix of at least 240 by 240 that includes a white margin, so
        // the bitmap takes the matrix's own size rather than assuming 240.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Opaque black for a dark module, opaque white otherwise; for example m.get(0, 0)
                // lies in the margin, so pixel (0, 0) becomes 0xFFFFFFFF.
                b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File f = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality of 100 is ignored and every module keeps its exact
            // colour for the decoder.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void qrCodeIsDecodedFromAPicture() throws Exception {
        Result r = QRCodeDecoder.syncDecodeQRCode(qrPicture("GAS-0001").getPath());
        assertNotNull(r);
        assertEquals("GAS-0001", r.getText());
    }

    @Test
    public void scannedCodeReachesTheCaller() throws Exception {
        // A bare started Activity serves as host; the scanner's startActivity is only recorded by
        // Robolectric and read back below with getNextStartedActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] got = new String[1];
        new ScannerVellatorViewModel.Builder().setContext(host).setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                .setTitle("扫一扫").build().scanner(code -> got[0] = code);
        Intent launch = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), launch.getComponent().getClassName());
        // ScanActivity is built from the recorded intent itself, as the system would start it, so
        // whatever the builder put into that intent reaches it.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, launch).setup().get();
        idle();
        assertEquals("扫一扫", ((TextView) scan.findViewById(com.sydevex.browser.R.id.text_title_center)).getText().toString());
        // with a caller of its own the manual input is not offered
        assertEquals(View.GONE, scan.findViewById(R.id.rl_input_code).getVisibility());
        // Hands a Result decoded from a real picture straight to handleDecode, with no camera; the
        // code must then be in got[0] and the screen must be finishing.
        scan.handleDecode(QRCodeDecoder.syncDecodeQRCode(qrPicture("DEV-42").getPath()), null, 0);
        assertEquals("DEV-42", got[0]);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void typedGasCodeOpensTheAnsweredPage() throws Exception {
        // Answers the call named Hnhspc with a url made of the test page plus ?code= and the
        // call's own url data; for example, url data 123456 gives page?code=123456, so the page
        // opened later shows what the app sent.
        server.handle("Hnhspc", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", page(server) + "?code=" + call.dataString("url"));
            return data;
        });
        RTCModuleConfig.ScanParameter p = new RTCModuleConfig.ScanParameter();
        p.ability = ScannerVellatorViewModel.Ability.GAS;
        p.showInput = true;
        // The screen opens with the GAS ability and the input shown; the code typed next has
        // spaces around it, and the check on code=123456 below passes only if the leading space is
        // gone from what the app sends.
        OpenInputCodeActivity a = open(OpenInputCodeActivity.class, parameter(p));
        ((EditText) a.findViewById(R.id.et_code)).setText(" 123456 ");
        // the gas view model is held weakly by its model, so a collection may drop an answer:
        // submit again then (at most three times)
        Intent next = null;
        // Each attempt clicks submit, then for up to 4 seconds calls idle() and checks for a
        // started activity every 10 ms, so the test gives up after about 12 seconds.
        for (int i = 0; i < 3 && next == null; i++) {
            a.findViewById(R.id.btn_submit).performClick();
            long end = System.currentTimeMillis() + 4_000;
            while (next == null && System.currentTimeMillis() < end) {
                idle();
                next = shadowOf(a).getNextStartedActivity();
                Thread.sleep(10);
            }
        }
        assertNotNull(server.requestLog().toString(), next);
        assertEquals(BackFinishWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mParameter").contains("code=123456"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void scanErrorScreenNamesWhatWasNotFound() {
        RTCModuleConfig.ScanErrorParameter p = new RTCModuleConfig.ScanErrorParameter();
        p.type = 1;
        p.error = "XYZ";
        ScanErrorActivity a = open(ScanErrorActivity.class, parameter(p));
        assertEquals(a.getString(R.string.not_found_device), ((TextView) a.findViewById(R.id.tv)).getText().toString());
        assertEquals("XYZ", ((TextView) a.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(a.getString(R.string.scan_result), ((TextView) a.findViewById(R.id.text_title_center)).getText().toString());
    }
}
