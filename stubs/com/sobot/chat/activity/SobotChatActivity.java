// Stand-in for the Sobot customer service SDK: a plain chat screen, built in code, that shows
// who is chatting (the user's id) and the messages the user writes. No service is behind it, so
// the messages stay on this screen.
package com.sobot.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sobot.chat.api.model.Information;

public class SobotChatActivity extends Activity {
    public static final String EXTRA_INFO = "sobot_information";
    public static final String EXTRA_LEAVE = "sobot_leave";

    public static void start(Context context, Information info, boolean leaveMessage) {
        Intent intent = new Intent(context, SobotChatActivity.class)
                .putExtra(EXTRA_INFO, info)
                .putExtra(EXTRA_LEAVE, leaveMessage);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Information info = (Information) getIntent().getSerializableExtra(EXTRA_INFO);
        boolean leave = getIntent().getBooleanExtra(EXTRA_LEAVE, false);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText(leave ? "Leave a message" : "Customer service");
        title.setTextSize(18);
        root.addView(title);

        TextView user = new TextView(this);
        String id = info == null ? null : info.getPartnerid();
        String nick = info == null ? null : info.getUser_nick();
        user.setText("User ID: " + (TextUtils.isEmpty(id) ? "-" : id) + (TextUtils.isEmpty(nick) ? "" : " (" + nick + ")"));
        root.addView(user);

        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint("Type a message");
        input.setContentDescription("Message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            TextView line = new TextView(this);
            line.setText(text);
            messages.addView(line);
            input.setText("");
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        root.addView(inputRow);

        setContentView(root);
    }
}
