package com.evvevel.platform.bean;

import java.io.Serializable;

/**
 * One notice of /rest/member/notices, as the login notice dialog shows it.
 */
public class Mail implements Serializable {
    private String text;

    public Mail(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
