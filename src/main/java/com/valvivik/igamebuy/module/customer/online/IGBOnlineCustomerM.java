/*
 * Empty model for the online customer screen; it holds no data.
 */
package com.valvivik.igamebuy.module.customer.online;

public class IGBOnlineCustomerM implements IGBOnlineCustomerC.Model {

}
