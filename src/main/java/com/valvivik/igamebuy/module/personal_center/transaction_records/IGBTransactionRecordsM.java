package com.valvivik.igamebuy.module.personal_center.transaction_records;

/*
 * 交易记录
 * */
public class IGBTransactionRecordsM implements IGBTransactionRecordsC.Model {
}
