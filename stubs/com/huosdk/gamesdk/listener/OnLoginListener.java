// Stand-in for the game-channel SDK's login listener.
package com.huosdk.gamesdk.listener;

import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;

public interface OnLoginListener {
    void loginSuccess(LogincallBack back);

    void loginError(LoginErrorMsg msg);
}
