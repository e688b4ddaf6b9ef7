/*
 * Lists the payment channels; Google Play billing is the only one.
 */
package com.galnotra.sdk.common.constant;

public enum PayType {
    TYPE_GOOGLE_PAY
}
