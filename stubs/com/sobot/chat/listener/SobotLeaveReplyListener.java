// Stand-in for the Sobot customer service SDK: receives the replies to messages the user left.
package com.sobot.chat.listener;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

import java.util.List;

public interface SobotLeaveReplyListener {
    void onResult(List<SobotLeaveReplyModel> replies);
}
