/*
 * Model for the web screen; it declares no members.
 */
package com.valvivik.igamebuy.module.information;

public class IGBInformationM implements IGBInformationC.Model {

}
