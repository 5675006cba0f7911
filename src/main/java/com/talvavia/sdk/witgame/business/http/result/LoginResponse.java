/*
 * Binds a login reply's data object into the user id, channel ids, name, nickname, avatar, token,
 * registration type, a newcomer flag and a WeChat token. All are filled through BaseResult's
 * @Named reflection after an envelope with code 1. Setters chain by returning self(), and only
 * setWxToken normalises its input.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class LoginResponse extends BaseResult<LoginResponse> {
    @Named(value = "id")
    private String userId;
    @Named(value = "channel_id")
    private String channelId;
    @Named(value = "channel_uid")
    private String channelUid;
    @Named(value = "username")
    private String userName;
    @Named(value = "nickname")
    private String nickName;
    @Named(value = "avatar")
    private String avatar;
    @Named(value = "token_string")
    private String token;
    /**
     * reg_type and is_new_bird are bound with optInt, so missing keys read as 0.
     */
    @Named(value = "reg_type")
    private int regType;
    @Named(value = "is_new_bird")
    private int isNewBird;
    /**
     * Starts as an empty string so that a failed reply leaves it non-null. Binding replaces it
     * through reflection using optString, which gives an empty string for a missing key and skips
     * the trimming in setWxToken.
     */
    @Named(value = "wx_token")
    private String wxToken = "";


    @Override
    protected LoginResponse self() {
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public LoginResponse setUserName(String userName) {
        this.userName = userName;
        return self();
    }

    public String getUserId() {
        return userId;
    }

    public LoginResponse setUserId(String userId) {
        this.userId = userId;
        return self();
    }

    public String getNickName() {
        return nickName;
    }

    public LoginResponse setNickName(String nickName) {
        this.nickName = nickName;
        return self();
    }

    public String getAvatar() {
        return avatar;
    }

    public LoginResponse setAvatar(String avatar) {
        this.avatar = avatar;
        return self();
    }

    public String getToken() {
        return token;
    }

    public LoginResponse setToken(String token) {
        this.token = token;
        return self();
    }

    public int getRegType() {
        return regType;
    }

    public LoginResponse setRegType(int regType) {
        this.regType = regType;
        return self();
    }

    public String getChannelId() {
        return channelId;
    }

    public LoginResponse setChannelId(String channelId) {
        this.channelId = channelId;
        return self();
    }

    public String getChannelUid() {
        return channelUid;
    }

    public LoginResponse setChannelUid(String channelUid) {
        this.channelUid = channelUid;
        return self();
    }

    public String getWxToken() {
        return wxToken;
    }

    public LoginResponse setWxToken(String wxToken) {
        // Null becomes an empty string and any other value is trimmed, so getWxToken returns
        // non-null after this setter runs.
        this.wxToken = (wxToken == null ? "" : wxToken.trim());
        return self();
    }

    /**
     * True only for the value 2; a missing key binds as 0 and reads as false.
     */
    public boolean isNewBird() {
        return isNewBird == 2;
    }

    @Override
    public String toString() {
        // Appends every bound field after the envelope text from BaseResult.toString.
        return super.toString() + " LoginResponse{" +
                "id='" + userId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", channelUid='" + channelUid + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", token='" + token + '\'' +
                ", wxToken='" + wxToken + '\'' +
                ", is_new_bird='" + isNewBird + '\'' +
                ", regType=" + regType +
                '}';
    }
}
