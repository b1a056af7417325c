/*
 * A benefit is either locked or activated; BenefitItem holds one of these values.
 */
package com.valvivik.igamebuy.module.member.model;

public enum BenefitStatus {
    LOCKED, ACTIVATED
}
