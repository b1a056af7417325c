/*
 * Model for the receipt contract; it declares no members.
 */
package com.valvivik.igamebuy.module.receipt;

public class IGBReceiptM implements IGBReceiptC.M {
}
