package com.talvavia.sdk.witgame.entity;

/**
 * What the game hands to initSdk: its cp id and game id (sent to the server as cpid and
 * cpgameid) and its version.
 */
public class InitParams {
    private String cpId;
    private String gameId;
    private String gameVersion;

    public String getCpId() {
        return cpId;
    }

    public InitParams setCpId(String cpId) {
        this.cpId = cpId;
        return this;
    }

    public String getGameId() {
        return gameId;
    }

    public InitParams setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public InitParams setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        return this;
    }

    /**
     * Returns "" when the params can be used, otherwise the names of the missing fields. The cp
     * id and the game id are required; blank counts as missing.
     */
    public String checkValidity() {
        StringBuilder error = new StringBuilder();
        // trim makes a value of only spaces count as missing.
        if (cpId == null || cpId.trim().isEmpty()) {
            error.append("cpId is empty ");
        }
        if (gameId == null || gameId.trim().isEmpty()) {
            error.append("gameId is empty ");
        }
        // The final trim drops the trailing space, e.g. both ids missing gives "cpId is empty
        // gameId is empty". gameVersion is never checked.
        return error.toString().trim();
    }

    @Override
    public String toString() {
        return "InitParams{cpId='" + cpId + "', gameId='" + gameId + "', gameVersion='" + gameVersion + "'}";
    }
}
