/*
 * An order-status reply; a missing status reads as 0, and a missing or non-numeric price reads as
 * 0.
 */
package com.telbeno.sdk.entity.response;

/** Status 2 is a paid order. */
public class ResponseOrderStatusData extends ResponseData {
    public ResponseOrderStatusData(String result) {
        super(result);
    }

    public int getStatus() {
        return getData().optInt("status");
    }

    public double getPrice() {
        return getData().optDouble("price", 0);
    }
}
