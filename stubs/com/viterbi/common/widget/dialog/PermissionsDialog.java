// Stand-in for the maker's base library (com.viterbi.common): the first-run privacy dialog with
// agree, decline, privacy-policy and user-agreement controls.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("用户协议与隐私政策");
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("请你务必审慎阅读并充分理解《用户协议》和《隐私政策》的各条款，同意后开始使用我们的服务。");
        content.addView(message);
        addButton(content, "《隐私政策》", v -> callback.onYinsi());
        addButton(content, "《用户协议》", v -> callback.onXieyi());
        addButton(content, "同意", v -> {
            dismiss();
            callback.onYes();
        });
        addButton(content, "不同意", v -> {
            dismiss();
            callback.onNo();
        });
        setContentView(content);
    }

    private static void addButton(LinearLayout content, String text, View.OnClickListener listener) {
        Button button = new Button(content.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        content.addView(button);
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
