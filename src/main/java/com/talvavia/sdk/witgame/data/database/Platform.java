package com.talvavia.sdk.witgame.data.database;

/**
 * Login platforms of a saved account; the id is what the account tables and preferences store.
 */
public enum Platform {
    TALVAVIA(1, "talvavia"),
    WX(2, "wx"),
    QQ(3, "qq"),
    /**
     * The id is stored, so existing ids must not change or be reused. A new platform gets a new
     * id.
     */
    BOX7724(4, "7724box");

    private final int id;
    private final String name;

    Platform(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
