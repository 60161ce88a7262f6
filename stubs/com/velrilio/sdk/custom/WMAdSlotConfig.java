// Stand-in for the ad-mediation SDK's configuration of one ad slot, handed to a custom adapter.
package com.velrilio.sdk.custom;

public class WMAdSlotConfig {
    private final int channelId;
    private final String slotId;

    public WMAdSlotConfig(int channelId, String slotId) {
        this.channelId = channelId;
        this.slotId = slotId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getSlotId() {
        return slotId;
    }
}
