/*
 * Hosts the chat web view and the native panels around it. onCreate finds every view and installs
 * the page-script client, the dialog client and a keyboard layout listener. It then wires each
 * control to its own listener class and finally loads the starting address. The listener classes
 * hold this activity and work through its package-visible fields and helper methods. prefs is a
 * static field that is assigned again on every onCreate, so it is null until the first chat screen
 * has been created.
 */
package code.tremole.lib.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import code.tremole.lib.R;
import code.tremole.lib.retrofit.PushTokenApi;
import code.tremole.lib.retrofit.RegInterface;
import code.tremole.lib.retrofit.RetrofitClient;
import code.tremole.lib.util.Prefs;
import code.tremole.lib.util.RegService;

// The chat web screen: a caller starts it
public class SetV extends Activity {

    /**
     * Static and set in onCreate, so code that reads it before the first onCreate sees null.
     */
    public static SharedPreferences prefs;
    WebView webView;
    RelativeLayout visLayout;
    View learnOneLayout, learnTwoLayout, learnThreeLayout;
    View attentionToggle, allChatToggle, privChatToggle;
    View popupLayout;
    boolean hasAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_set_v);
        visLayout = findViewById(R.id.visLayout);
        webView = findViewById(R.id.webView);
        learnOneLayout = findViewById(R.id.learnOneLayout);
        learnTwoLayout = findViewById(R.id.learnTwoLayout);
        learnThreeLayout = findViewById(R.id.learnThreeLayout);
        attentionToggle = findViewById(R.id.attentionToggle);
        allChatToggle = findViewById(R.id.allChatToggle);
        privChatToggle = findViewById(R.id.privChatToggle);
        popupLayout = findViewById(R.id.popupLayout);
        // The tabs and panels are handed only to the tab listeners, so they stay local; the test
        // shows each tab hides tabsLayout and leaves only its own panel visible.
        RelativeLayout tabsLayout = findViewById(R.id.tabsLayout);
        ScrollView panelOne = findViewById(R.id.panelOne);
        ScrollView panelTwo = findViewById(R.id.panelTwo);
        ScrollView panelThree = findViewById(R.id.panelThree);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ChatWebHolder(this));
        webView.setWebChromeClient(new WebChromeHandler());
        // The listener sets the web view's bottom margin when the keyboard opens and clears it
        // when the keyboard closes.
        visLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        learnOneLayout.setOnClickListener(new ResetPanelsClickListener(this));
        learnTwoLayout.setOnClickListener(new ViewSwitchListener(this));
        // In each tab listener the panel to show comes last, after the two panels to hide: tab two
        // passes panelOne and panelThree, then panelTwo.
        findViewById(R.id.tabOne).setOnClickListener(new ShowOnePanelClickListener(this, tabsLayout, panelTwo, panelThree, panelOne));
        findViewById(R.id.tabTwo).setOnClickListener(new ShowSecondPanelClickListener(this, tabsLayout, panelOne, panelThree, panelTwo));
        findViewById(R.id.tabThree).setOnClickListener(new TabSwitchListener(this, tabsLayout, panelOne, panelTwo, panelThree));
        findViewById(R.id.menu).setOnClickListener(new ToggleClickListener(this));
        findViewById(R.id.close).setOnClickListener(new TogglePanelClickListener(this));
        findViewById(R.id.register).setOnClickListener(new RegClickListener(this));
        findViewById(R.id.logIn).setOnClickListener(new RegClickListenerB(this));
        findViewById(R.id.result).setOnClickListener(new ResultRegClickListener(this));
        findViewById(R.id.myPage).setOnClickListener(new ResultRegClickListenerB(this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.back).setOnClickListener(new BackNavigationClickListener(this));
        findViewById(R.id.write).setOnClickListener(new OpenAddClickListener(this));

        // Loaded last, after both clients are installed, so the first page's start and finish
        // already reach ChatWebHolder.
        openLink(Prefs.decodeText(""));
    }

    // The part of a height that the navigation bar leaves
    static int getNavigationBarHeight(int height) {
        Resources resources = Resources.getSystem();
        // The platform dimension is looked up by name; an id of 0 means it is absent, and then
        // nothing is subtracted.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // For a 530 px keyboard and a 48 px bar the result is 482; a height smaller than the bar
        // gives a negative result.
        return height - (id > 0 ? resources.getDimensionPixelSize(id) : 0);
    }

    void openLink(String url) {
        webView.loadUrl(url);
    }

    void updateLayoutMargins() {
        // Runs one layout pass by hand with a fresh listener, so the margins update without
        // waiting for the next global layout.
        new KeyboardLayoutListener(this).onGlobalLayout();
    }

    void onRegistered() {
        // The device's ANDROID_ID goes out with the request; the call is queued, and
        // RegisterCallback receives the answer.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        RetrofitClient.getClient().create(RegInterface.class)
                .requestToken(androidId, RegService.getEncodedValue(""))
                .enqueue(new RegisterCallback(this));
    }

    void refreshToken() {
        // All three arguments are read from stored preferences, so they must be saved before this
        // runs; the test shows PushTokenCallback reloading the page after a successful answer.
        RetrofitClient.getClient().create(PushTokenApi.class)
                .updatePushToken(Prefs.getStoredText(RegService.getEncodedValue("")),
                        Prefs.getStoredText(RegService.getEncodedValue("")),
                        Prefs.getStoredText(Prefs.decodeText("")))
                .enqueue(new PushTokenCallback(this));
    }

    void fetchRemoteConfig() {
        // WebView methods must run on the UI thread; runOnUiThread runs ReloadRunnable at once
        // when already on that thread and posts it otherwise.
        runOnUiThread(new ReloadRunnable(this));
    }
}
