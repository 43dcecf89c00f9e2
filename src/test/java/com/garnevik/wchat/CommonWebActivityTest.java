/*
 * Drives CommonWebActivity under Robolectric. Each test calls the static start helper from a plain
 * host activity, then builds the recorded intent into a real activity and works its WebView
 * through the Robolectric shadow. The tests check the loaded URL and settings, how the chrome
 * client handles alerts, titles and progress, the back and close buttons, the appListener
 * JavaScript bridge and the offline error page.
 */
package com.garnevik.wchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garnevik.wchat.activity.CommonWebActivity;
import com.garnevik.wchat.util.UrlConfig;
import com.pelsalio.moyuapp.common.R;

import g5.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Uses the intent recorded by the most recent start call, so every launch must follow its own
     * start.
     */
    private CommonWebActivity launch() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    private static WebView web(CommonWebActivity a) {
        return a.findViewById(R.id.web_content);
    }

    @Test
    public void loadsThePageAndShowsTheGivenTitle() {
        CommonWebActivity.Companion.start(host, "http://127.0.0.1/a", "规则");
        CommonWebActivity a = launch();
        ShadowWebView web = shadowOf(web(a));
        assertEquals("http://127.0.0.1/a", web.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web(a).getSettings().getMixedContentMode());
        boolean[] answered = {false};
        // The JsResult receiver runs only when the handler confirms or cancels the alert, so the
        // flag shows the alert was answered and not left pending.
        web.getWebChromeClient().onJsAlert(web(a), "http://127.0.0.1/a", "hi", new JsResult(r -> answered[0] = true));
        assertTrue(answered[0]);
        // A title passed to start wins over the page's own title.
        web.getWebChromeClient().onReceivedTitle(web(a), "page");
        assertEquals("规则", a.<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());
        web.getWebChromeClient().onProgressChanged(web(a), 40);
        View bar = a.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        web.getWebChromeClient().onProgressChanged(web(a), 100);
        assertEquals(View.GONE, bar.getVisibility());
        a.findViewById(R.id.tv_right).performClick();
        // The right-hand button talks to the page by loading a javascript: URL that calls shareTc.
        assertEquals("javascript:shareTc()", web.getLastLoadedUrl());
    }

    @Test
    public void errorTitleIsNotShownAndTitleBarCanBeHidden() {
        // The false argument of this start overload hides the title bar root.
        CommonWebActivity.Companion.start(host, "http://127.0.0.1/b", false);
        CommonWebActivity a = launch();
        assertEquals(View.GONE, a.findViewById(R.id.rl_root).getVisibility());
        // A page title that looks like an error is not copied into the title bar, which stays
        // empty.
        shadowOf(web(a)).getWebChromeClient().onReceivedTitle(web(a), "404 Not Found");
        assertEquals("", a.<android.widget.TextView>findViewById(R.id.tv_title).getText().toString());
    }

    @Test
    public void backGoesBackInHistoryThenCloses() {
        CommonWebActivity.Companion.start(host, "http://127.0.0.1/c");
        CommonWebActivity a = launch();
        ShadowWebView web = shadowOf(web(a));
        // The shadow's canGoBack flag chooses what back does: with history it goes back once and
        // the screen stays open, without history it finishes the activity.
        web.setCanGoBack(true);
        a.findViewById(R.id.btn_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(a.isFinishing());
        web.setCanGoBack(false);
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
        CommonWebActivity.Companion.start(host, "http://127.0.0.1/c");
        CommonWebActivity b = launch();
        b.findViewById(R.id.btn_finish).performClick();
        assertTrue(b.isFinishing());
    }

    public static class Listener {
        Events.AgreementSignedEvent got;

        @Subscribe
        public void on(Events.AgreementSignedEvent e) {
            got = e;
        }
    }

    @Test
    public void bridgeCallsGoBackCloseAndReportTheSignedAgreement() throws InterruptedException {
        CommonWebActivity.Companion.start(host, "http://127.0.0.1/d");
        CommonWebActivity a = launch();
        ShadowWebView web = shadowOf(web(a));
        // The activity registers its bridge on the WebView under the name appListener, which is
        // how page scripts reach it.
        CommonWebActivity.JsBridge bridge = (CommonWebActivity.JsBridge) web.getJavascriptInterface("appListener");
        web.setCanGoBack(true);
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        // Page script reaches the bridge on a thread of its own.
        Thread script = new Thread(() -> {
            bridge.goBack();
            bridge.agreementSignedSuccess();
        });
        script.start();
        script.join();
        // goBack does not act on the calling thread: it runs only once the main looper processes
        // the work the bridge posted.
        assertEquals(0, web.getGoBackInvocations());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web.getGoBackInvocations());
        EventBus.getDefault().unregister(listener);
        assertNotNull(listener.got);
        // Signing the agreement posts AgreementSignedEvent, shows the success toast and finishes
        // the screen; jumpToMe below also finishes the screen.
        assertEquals("签约成功，可在云仓设置页面查看合同。", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        CommonWebActivity.Companion.start(host, "http://127.0.0.1/d");
        CommonWebActivity b = launch();
        ((CommonWebActivity.JsBridge) shadowOf(web(b)).getJavascriptInterface("appListener")).jumpToMe();
        assertTrue(b.isFinishing());
    }

    @Test
    public void offlineErrorUrlLoadsTheErrorPageFromAssets() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        CommonWebActivity.Companion.start(host, UrlConfig.netErrorUrl);
        CommonWebActivity a = launch();
        // When offline, netErrorUrl is replaced by the bundled asset page, which must contain the
        // disconnection text checked below.
        assertEquals("file:android_asset/NetworkErrorAnd.html", shadowOf(web(a)).getLastLoadedUrl());
        String page = new String(app.getAssets().open("NetworkErrorAnd.html").readAllBytes(), "UTF-8");
        assertTrue(page.contains("网络连接已断开"));
    }
}
