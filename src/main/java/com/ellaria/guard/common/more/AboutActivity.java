/*
 * Builds the about screen. onCreate inflates the layout, then initViews sets the title, app name
 * and version label. It also wires the privacy row to open ProxyInfoActivity on its privacy-policy
 * URL.
 */
package com.ellaria.guard.common.more;

import com.ellaria.guard.common.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellaria.guard.common.ui.ToolbarCommonActivity;

public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // initViews must follow setContentView, because findViewById searches the inflated layout
        // and finds nothing before it.
        initViews();
    }

    private void initViews() {
        setTitle(R.string.about_title);
        TextView appName = (TextView) findViewById(R.id.about_app_name_tv);
        appName.setText(R.string.app_name_str);

        TextView appVersion = (TextView) findViewById(R.id.about_app_version_tv);
        // The version label is a fixed literal, not read from the installed package.
        appVersion.setText("Release 2.2.2");
        View checkUpdate = findViewById(R.id.about_check_for_updates_layout);
        checkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        View privacy = findViewById(R.id.about_privacy_policy_layout);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL reaches ProxyInfoActivity through the intent extras that launch builds.
                ProxyInfoActivity.launch(AboutActivity.this, ProxyInfoActivity.PRIVACY_POLICY_URL);
            }
        });
    }

}
