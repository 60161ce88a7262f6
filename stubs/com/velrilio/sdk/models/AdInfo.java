// Stand-in for the ad-mediation SDK's description of a shown ad.
package com.velrilio.sdk.models;

public class AdInfo {
}
