// Stand-in for the maker's base library (com.viterbi.common): shows the privacy policy or the user
// agreement, naming the company and app passed as extras.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        setTitle(app + title);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(privacy
                ? app + title + "\n\n" + company + "（以下简称“我们”）重视你的个人信息。" + app
                + "只在你同意后使用必要的信息提供服务，不会出售你的个人信息。"
                : app + title + "\n\n欢迎使用" + app + "。本协议是你与" + company
                + "之间关于使用" + app + "的约定，使用即表示你同意本协议。");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
