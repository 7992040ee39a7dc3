package com.melbelia.adservice.activity.mine.constant;

/**
 * EventBus 消息：页面之间按 message 字符串约定刷新或跳转
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
