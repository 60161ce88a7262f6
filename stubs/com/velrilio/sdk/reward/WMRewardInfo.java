// Stand-in for the ad-mediation SDK's reward of a rewarded video.
package com.velrilio.sdk.reward;

public class WMRewardInfo {
}
