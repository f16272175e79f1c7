/*
 * Full-screen screen that shows a centred white message, waits a given time, then finishes with
 * RESULT_OK so AdManager can show its pending ad. It reads the wait in milliseconds from extra
 * "ymca" and the message from "temples". The result carries an empty string under the key stored
 * at "chaaruchandra".
 */
package com.rentafen.wallpaperhd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WaitActivity extends Activity {

    long waitTime;
    String loadingMessage;
    SharedPreferences prefs;
    String resultKey;
    Bundle extras;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        extras = intent.getExtras();

        // Without extras the wait is 0, so no timer starts and the screen stays until the user
        // leaves it, returning no result.
        if (extras == null){
            waitTime = 0;
            loadingMessage = "";
        } else {
            // getLong returns 0 when "ymca" is missing, which also means no timer starts.
            waitTime = extras.getLong("ymca");
            loadingMessage = extras.getString("temples");
        }
        prefs = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        resultKey = prefs.getString("chaaruchandra", "");
        // Writes the same "cest" value that showLoadedAd stores before starting this screen.
        prefs.edit().putString("twiztid", prefs.getString("cest","")).apply();

        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout layout = new RelativeLayout(this);
        TextView txt = new TextView(this);
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(relativeLayout);
        txt.setText(loadingMessage);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        txt.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(txt, lParam);

        setContentView(layout);

        if (waitTime > 0) {
            // Passing the wait as both the total and the tick interval makes onTick irrelevant: a
            // 3000 ms wait finishes once after about three seconds.
            timer = new CountDownTimer(waitTime, waitTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Intent output = new Intent();
                    output.putExtra(resultKey, "");
                    setResult(Activity.RESULT_OK, output);
                    finish();
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen left before the delay ends sets no result.
        if (timer != null) {
            // Cancelling stops onFinish from setting a result and finishing after the screen is
            // already destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
}
