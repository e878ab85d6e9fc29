/*
 * Robolectric tests that build SetV through its full lifecycle and drive its controls, page-script
 * callbacks, dialog client and push-token callback. Each test checks the views or the web view's
 * shadow state that the action changes. The keyboard tests make the root view taller than the
 * visible frame and fire a global layout by hand, then compare the listener's margin with the
 * value showKeyboard computes. The compose screen is built from the intent that the chat screen
 * started, so it loads the address the chat screen passed.
 */
package code.tremole.lib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.RelativeLayout;

import code.tremole.lib.R;
import code.tremole.lib.retrofit.ResultPushToken;
import code.tremole.lib.util.Prefs;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import retrofit2.Response;

// The chat screen, started as a caller starts it, and the compose screen that it opens
@RunWith(RobolectricTestRunner.class)
public class ChatLibraryTest {

    private static SetV open() {
        // setup runs create, start, resume and visible, so onCreate's wiring and first load are
        // already done.
        return Robolectric.buildActivity(SetV.class).setup().get();
    }

    private static int bottomMargin(View view) {
        // The cast holds because both views measured here sit inside a RelativeLayout.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    private static void setBottomMargin(View view, int margin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        // Setting the params again makes the view request a new layout with the changed margin.
        view.setLayoutParams(params);
    }

    // Grows the root 530 px past the window's visible frame, as a keyboard does, or back;
    // returns the bottom margin that lifts a view above the keyboard
    private static int showKeyboard(View layout, boolean shown) {
        Rect frame = new Rect();
        // The visible frame stays where it is, so making the root taller leaves 530 px hidden
        // below it.
        layout.getWindowVisibleDisplayFrame(frame);
        int keyboard = shown ? 530 : 0;
        View root = layout.getRootView();
        root.layout(0, 0, root.getWidth(), frame.bottom + keyboard);
        // Dispatching by hand runs the listener now instead of waiting for a frame.
        layout.getViewTreeObserver().dispatchOnGlobalLayout();
        // Expected open margin is 530 px less the navigation bar, plus chat_keyboard_margin; when
        // closed the expected margin is 0.
        return shown ? SetV.getNavigationBarHeight(keyboard) + (int) layout.getResources().getDimension(R.dimen.chat_keyboard_margin) : 0;
    }

    @Test
    public void chatScreenOpensWithItsClientsAndKeyboardListener() {
        SetV chat = open();
        ShadowWebView web = shadowOf(chat.webView);
        assertTrue(web.getWebViewClient() instanceof ChatWebHolder);
        assertTrue(web.getWebChromeClient() instanceof WebChromeHandler);
        // The first load is the address that onCreate passed to openLink.
        assertEquals(Prefs.decodeText(""), web.getLastLoadedUrl());

        // Opening and then closing checks both directions of the listener on the web view's
        // margin.
        assertEquals(showKeyboard(chat.visLayout, true), bottomMargin(chat.webView));
        assertEquals(showKeyboard(chat.visLayout, false), bottomMargin(chat.webView));
    }

    @Test
    public void panelControlsSwitchTheViewsTheyName() {
        SetV chat = open();
        // learnOne steps forward: it hides itself and two toggles and shows learnTwo.
        chat.learnOneLayout.performClick();
        assertEquals(View.GONE, chat.learnOneLayout.getVisibility());
        assertEquals(View.VISIBLE, chat.learnTwoLayout.getVisibility());
        assertEquals(View.GONE, chat.attentionToggle.getVisibility());
        assertEquals(View.GONE, chat.allChatToggle.getVisibility());

        chat.learnTwoLayout.performClick();
        assertEquals(View.GONE, chat.learnTwoLayout.getVisibility());
        assertEquals(View.VISIBLE, chat.learnThreeLayout.getVisibility());
        assertEquals(View.VISIBLE, chat.privChatToggle.getVisibility());

        // Each pair is a tab and the only panel it should leave visible; every tab also hides the
        // tab strip.
        int[][] tabs = {{R.id.tabOne, R.id.panelOne}, {R.id.tabTwo, R.id.panelTwo}, {R.id.tabThree, R.id.panelThree}};
        for (int[] tab : tabs) {
            chat.findViewById(tab[0]).performClick();
            assertEquals(View.GONE, chat.findViewById(R.id.tabsLayout).getVisibility());
            for (int panel : new int[]{R.id.panelOne, R.id.panelTwo, R.id.panelThree}) {
                assertEquals(panel == tab[1] ? View.VISIBLE : View.GONE, chat.findViewById(panel).getVisibility());
            }
        }

        chat.findViewById(R.id.menu).performClick();
        assertEquals(View.VISIBLE, chat.popupLayout.getVisibility());
        chat.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, chat.popupLayout.getVisibility());
    }

    @Test
    public void linksLoadTheirAddressAndBackReloadsAfterASecond() {
        SetV chat = open();
        ShadowWebView web = shadowOf(chat.webView);
        for (int link : new int[]{R.id.register, R.id.logIn, R.id.result, R.id.myPage, R.id.submit}) {
            // A blank load between clicks means each check sees only the load that its own link
            // made.
            chat.webView.loadUrl("about:blank");
            chat.findViewById(link).performClick();
            assertEquals("", web.getLastLoadedUrl());
        }

        // With history available, back goes back once and posts a reload with a one-second delay,
        // so no reload has run until the looper moves a second on.
        web.setCanGoBack(true);
        chat.findViewById(R.id.back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(0, web.getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void composeOpensWithItsAddressMovesItsBarForTheKeyboardAndCloses() {
        SetV chat = open();
        chat.findViewById(R.id.write).performClick();
        // The next started intent is the one the write button sent, extras included.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(AddV.class.getName(), intent.getComponent().getClassName());

        // its keyboard listener lays the bar out again on every frame: frames run only when asked
        ShadowChoreographer.setPaused(true);
        // Building with that intent gives AddV the same extra that a real start would.
        AddV compose = Robolectric.buildActivity(AddV.class, intent).setup().get();
        assertEquals(intent.getStringExtra(Prefs.decodeText("")), shadowOf(compose.webView).getLastLoadedUrl());

        assertEquals(showKeyboard(compose.contentLayout, true), bottomMargin(compose.bottomBar));
        assertEquals(showKeyboard(compose.contentLayout, false), bottomMargin(compose.bottomBar));

        compose.findViewById(R.id.close).performClick();
        assertTrue(compose.isFinishing());
    }

    @Test
    public void pageChecksActOnTrueAndOnNothingElse() {
        SetV chat = open();
        ChatWebHolder holder = (ChatWebHolder) shadowOf(chat.webView).getWebViewClient();
        // Calling onPageFinished directly runs the finish scripts; the shadow keeps the last
        // callback it was given.
        holder.onPageFinished(chat.webView, "about:blank");
        assertNotNull(shadowOf(chat.webView).getLastEvaluatedJavascriptCallback());

        // A starting margin of 50 shows whether a result touched the margin at all.
        setBottomMargin(chat.webView, 50);
        new RegCheckCallbackA(holder).onReceiveValue("false");
        assertEquals(50, bottomMargin(chat.webView));
        // Only the bare word true clears the margin to 0.
        new RegCheckCallbackA(holder).onReceiveValue("true");
        assertEquals(0, bottomMargin(chat.webView));

        // registering would stop at the hidden base address: any other result never gets there
        new RegResultCallback(holder).onReceiveValue("null");
    }

    @Test
    public void javaScriptDialogsConfirmThroughTheirOkButton() {
        SetV chat = open();
        WebChromeHandler chrome = (WebChromeHandler) shadowOf(chat.webView).getWebChromeClient();
        // Each JsResult reports to the list when it is confirmed, so the order and count show
        // which dialog answered.
        List<JsResult> answered = new ArrayList<>();
        JsResult alert = new JsResult(answered::add);
        JsResult confirm = new JsResult(answered::add);
        JsPromptResult prompt = new JsPromptResult(answered::add);

        // true means the handler took the dialog over.
        assertTrue(chrome.onJsAlert(chat.webView, "", "alert", alert));
        clickOk();
        assertTrue(chrome.onJsConfirm(chat.webView, "", "confirm", confirm));
        clickOk();
        assertTrue(chrome.onJsPrompt(chat.webView, "", "prompt", "", prompt));
        clickOk();

        // Each OK confirmed only its own result, in the order the dialogs were shown.
        assertEquals(List.of(alert, confirm, prompt), answered);
        assertTrue(alert.getResult() && confirm.getResult() && prompt.getResult());
    }

    private static void clickOk() {
        // The latest dialog is the one just shown; idling afterwards runs work that the click
        // posted.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushTokenAnswerReloadsThePage() {
        SetV chat = open();
        // A push-token body parsed from JSON, as Retrofit's Gson converter would hand it over.
        ResultPushToken body = new Gson().fromJson("{\"firebase\":\"token\"}", ResultPushToken.class);
        new PushTokenCallback(chat).onResponse(null, Response.success(body));
        // Idling runs any work posted to the main looper before the reload count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(chat.webView).getReloadInvocations());
    }
}
