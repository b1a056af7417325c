/*
 * Fetches the member rules from the member service, always asking the descriptions endpoint for
 * the fixed key "member_rule"; the caller subscribes to the returned Observable.
 */
package com.valvivik.igamebuy.module.member_descriptIons;

import com.valvivik.igamebuy.bean.member.DescriptionsBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class MemberDescriptionsM implements MemberDescriptionsC.M {

    @Override
    public Observable<DescriptionsBean> getMemberRules() {
        return ServiceBuild.getMemberService().descriptionsApi("member_rule");
    }
}
