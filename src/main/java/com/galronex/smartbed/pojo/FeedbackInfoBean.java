/*
 * Data holder for a feedback entry with an image string and a text string, both null until set and
 * never checked.
 */
package com.galronex.smartbed.pojo;

/**
 * @name FeedbackInfoBean
 * @describe 反馈对象
 */
public class FeedbackInfoBean {
    private String contentImage;
    private String textContent;

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
