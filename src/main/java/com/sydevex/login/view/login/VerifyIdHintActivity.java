/*
 * Static hint page with a title bar: it inflates its layout, sets the centre title text, and makes
 * the left title button close the page.
 */
package com.sydevex.login.view.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.login.R;

public class VerifyIdHintActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_id_hint);

        // The title bar is wired by view id, not through ITitleLayoutNew, so the layout must
        // contain btn_title_left and text_title_center or these lookups return null.
        findViewById(R.id.btn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView text_title_center = (TextView)findViewById(R.id.text_title_center);
        text_title_center.setText("身份证绑定");
    }

    @Override
    public String getBaiduCountPageName() {
        return "绑定成功提示页";
    }
}
