/*
 * Holds the login state: a status and error message, the player's uid, names, avatar and token,
 * the Platform used, and the channel uid and id. Each setter returns this, so a result is built in
 * one chain of calls. Of these fields, only status, errorMsg, uid and token can be read back
 * through getters. A fresh instance is NONE, with every string empty, platform null and
 * identityCode 0.
 */
package com.talvavia.sdk.witgame.entity;

import com.talvavia.sdk.witgame.data.database.Platform;

/**
 * The login state. WitGameSdk keeps one live instance and hands the game a clone; uid and token
 * identify the player to the game's server.
 */
public class LoginResult implements Cloneable {

    public enum Status {
        NONE("未登录"),
        ING("正在登录"),
        SECCUSS("登录成功"),
        FAIL("登录失败"),
        CANCEL("取消登录"),
        LOGOUT("已注销"),
        EXIT_GAME("退出游戏");

        private final String desc;

        Status(String desc) {
            this.desc = desc;
        }

        public String desc() {
            return desc;
        }
    }

    /**
     * Starts at NONE, so isSeccuss is false until a login sets SECCUSS.
     */
    private Status status = Status.NONE;
    private String errorMsg = "";
    private String code = "";
    private String uid = "";
    private String userName = "";
    private String nickName = "";
    private String avatar = "";
    private String token = "";
    /**
     * Platform is the only field a fresh instance leaves null, while the Strings start empty and
     * identityCode starts at 0.
     */
    private Platform platform;
    private String channelUid = "";
    private String channelId = "";
    private int identityCode;

    public Status getStatus() {
        return status;
    }

    public LoginResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    /**
     * True only for SECCUSS; NONE, ING, FAIL, CANCEL, LOGOUT and EXIT_GAME all give false.
     */
    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    /**
     * setFail and setCancel change only the status, so errorMsg, uid, token and the other fields
     * keep whatever they held before.
     */
    public LoginResult setFail() {
        return setStatus(Status.FAIL);
    }

    public LoginResult setCancel() {
        return setStatus(Status.CANCEL);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public LoginResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public LoginResult setCode(String code) {
        this.code = code;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public LoginResult setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public LoginResult setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public LoginResult setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public LoginResult setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LoginResult setToken(String token) {
        this.token = token;
        return this;
    }

    public LoginResult setPlatform(Platform platform) {
        this.platform = platform;
        return this;
    }

    public LoginResult setChannelUid(String channelUid) {
        this.channelUid = channelUid;
        return this;
    }

    public LoginResult setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public LoginResult setIdentityCode(int identityCode) {
        this.identityCode = identityCode;
        return this;
    }

    /**
     * Every field is a String, an int or an enum, so the shallow copy shares nothing that can
     * change.
     */
    @Override
    public LoginResult clone() {
        try {
            return (LoginResult) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
