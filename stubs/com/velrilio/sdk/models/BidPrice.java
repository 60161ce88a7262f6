// Stand-in for the ad-mediation SDK's bid price.
package com.velrilio.sdk.models;

public class BidPrice {
    public final String price;

    public BidPrice(String price) {
        this.price = price;
    }
}
