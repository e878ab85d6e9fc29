/*
 * Shows a JavaScript-enabled web view that loads the address passed in its starting intent, with a
 * close control and a layout listener that moves the bottom bar when the keyboard opens. The views
 * are looked up once in onCreate and kept in fields that the listeners and the tests read.
 */
package code.tremole.lib.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import code.tremole.lib.R;
import code.tremole.lib.util.Prefs;

// The compose screen: loads the address that it is opened with
public class AddV extends Activity {

    WebView webView;
    RelativeLayout contentLayout;
    View bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_v);
        contentLayout = findViewById(R.id.contentLayout);
        webView = findViewById(R.id.webView);
        bottomBar = findViewById(R.id.bottomBar);

        webView.getSettings().setJavaScriptEnabled(true);
        // The loaded address comes only from the intent extra, so whoever starts this screen
        // chooses the page.
        webView.loadUrl(getIntent().getStringExtra(Prefs.decodeText("")));
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        // The listener runs on every global layout pass, so it is added only after the views it
        // moves have been found.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener2(this));
    }

    /**
     * Defers to SetV, so both screens subtract the navigation bar in the same way.
     */
    static int scaleHeight(int height) {
        return SetV.getNavigationBarHeight(height);
    }
}
