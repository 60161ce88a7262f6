// Stand-in for the game-channel SDK's role-upload callback.
package com.huosdk.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String reason);
}
