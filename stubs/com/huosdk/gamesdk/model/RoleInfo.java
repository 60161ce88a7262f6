// Stand-in for the game-channel SDK's role record: it keeps what is set.
package com.huosdk.gamesdk.model;

public class RoleInfo {
    public String role_id, role_name, server_id, server_name, scene, axis, last_operation;
    public int role_level, role_vip, event;

    public void setRole_id(String role_id) { this.role_id = role_id; }
    public void setRole_level(int role_level) { this.role_level = role_level; }
    public void setRole_name(String role_name) { this.role_name = role_name; }
    public void setRole_vip(int role_vip) { this.role_vip = role_vip; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public void setServer_name(String server_name) { this.server_name = server_name; }
    public void setEvent(int event) { this.event = event; }
    public void setScene(String scene) { this.scene = scene; }
    public void setAxis(String axis) { this.axis = axis; }
    public void setLast_operation(String last_operation) { this.last_operation = last_operation; }
}
