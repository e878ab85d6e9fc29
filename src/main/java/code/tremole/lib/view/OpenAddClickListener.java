/*
 * Click handler that opens AddV with one string extra. The extra's value is Base64 bytes from
 * RegService.getEncodedValue decoded and read as UTF-8, followed by text from Prefs.decodeText.
 */
package code.tremole.lib.view;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import code.tremole.lib.util.Prefs;
import code.tremole.lib.util.RegService;

import org.apache.commons.codec.binary.StringUtils;

class OpenAddClickListener implements View.OnClickListener {

    OpenAddClickListener(SetV activity) {
        super();
        this.activity = activity;
    }

    final SetV activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddV.class);
        // The extra's name also comes from Prefs.decodeText, and AddV must read it under the same
        // name.
        intent.putExtra(Prefs.decodeText(""),
            StringUtils.newStringUtf8(Base64.decode(RegService.getEncodedValue(""), Base64.DEFAULT)) + Prefs.decodeText(""));

        activity.startActivity(intent);
    }
}
