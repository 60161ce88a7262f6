// Stand-in for the game-channel SDK's login result.
package com.huosdk.gamesdk.model;

public class LogincallBack {
    public String mem_id;
    public String uid;
    public String user_token;

    public LogincallBack(String mem_id, String uid, String user_token) {
        this.mem_id = mem_id;
        this.uid = uid;
        this.user_token = user_token;
    }
}
