/*
 * Carries a liveness-step result: a loading flag, a numeric result code, two message strings, a
 * video key and a channel name, all boxed or String and so nullable.
 */
package com.sdk.ocr.domain;

public class KSLiveNessResult {
    private String channel; //渠道
    /**
     * Its accessors are getLoading and setLoading, so tools that read JavaBean accessors see this
     * property as "loading", not "isLoading".
     */
    private Boolean isLoading;
    private Integer resultCode;
    private String resultMessage;
    private String resultChinaMessage;
    private String videoKey;

    /**
     * Sets every field except channel, which stays null until setChannel is called.
     */
    public KSLiveNessResult(Boolean isLoading,Integer resultCode, String resultMessage, String resultChinaMessage, String videoKey) {
        this.isLoading = isLoading;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.resultChinaMessage = resultChinaMessage;
        this.videoKey = videoKey;
    }

    public KSLiveNessResult() {
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the boxed Boolean; assigning it to a primitive boolean throws NullPointerException
     * when the flag was never set.
     */
    public Boolean getLoading() {
        return isLoading;
    }

    public String getResultChinaMessage() {
        return resultChinaMessage;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLoading(Boolean loading) {
        isLoading = loading;
    }

    public void setResultChinaMessage(String resultChinaMessage) {
        this.resultChinaMessage = resultChinaMessage;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }
}
