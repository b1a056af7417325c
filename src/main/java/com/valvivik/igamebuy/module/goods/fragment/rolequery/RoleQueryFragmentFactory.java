/*
 * Maps a role-query type string to its step fragment and packs the arguments that
 * BaseRoleQueryF.onCreate reads. isSupported and create switch over the same twenty types: "4",
 * "7" and "11" through "28". A type added to one switch must be added to the other, or isSupported
 * and create disagree. create returns null for null or unknown types, so callers must check
 * isSupported first or handle null.
 */
package com.valvivik.igamebuy.module.goods.fragment.rolequery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.module.goods.activity.role_type11.IGBRoleType11F;
import com.valvivik.igamebuy.module.goods.activity.role_type12.IGBRoleType12F;
import com.valvivik.igamebuy.module.goods.activity.role_type13.IGBRoleType13F;
import com.valvivik.igamebuy.module.goods.activity.role_type14.IGBRoleType14F;
import com.valvivik.igamebuy.module.goods.activity.role_type15.IGBRoleType15F;
import com.valvivik.igamebuy.module.goods.activity.role_type16.IGBRoleType16F;
import com.valvivik.igamebuy.module.goods.activity.role_type17.IGBRoleType17F;
import com.valvivik.igamebuy.module.goods.activity.role_type18.IGBRoleType18F;
import com.valvivik.igamebuy.module.goods.activity.role_type19.IGBRoleType19F;
import com.valvivik.igamebuy.module.goods.activity.role_type20.IGBRoleType20F;
import com.valvivik.igamebuy.module.goods.activity.role_type21.IGBRoleType21F;
import com.valvivik.igamebuy.module.goods.activity.role_type22.IGBRoleType22F;
import com.valvivik.igamebuy.module.goods.activity.role_type23.IGBRoleType23F;
import com.valvivik.igamebuy.module.goods.activity.role_type24.IGBRoleType24F;
import com.valvivik.igamebuy.module.goods.activity.role_type25.IGBRoleType25F;
import com.valvivik.igamebuy.module.goods.activity.role_type26.IGBRoleType26F;
import com.valvivik.igamebuy.module.goods.activity.role_type27.IGBRoleType27F;
import com.valvivik.igamebuy.module.goods.activity.role_type28.IGBRoleType28F;
import com.valvivik.igamebuy.module.goods.activity.role_type4.IGBRoleType4F;
import com.valvivik.igamebuy.module.goods.activity.role_type7.IGBRoleType7F;

public final class RoleQueryFragmentFactory {
    private RoleQueryFragmentFactory() {
    }

    /**
     * A null type is unsupported, since switching on a null String would throw
     * NullPointerException.
     */
    public static boolean isSupported(String roleQueryType) {
        if (roleQueryType == null) {
            return false;
        }
        // Matching uses exact String equality, so "04", " 4" or "10" are unsupported and fall to
        // default.
        switch (roleQueryType) {
            case "4":
            case "7":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "22":
            case "23":
            case "24":
            case "25":
            case "26":
            case "27":
            case "28":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a new fragment each call with its own arguments Bundle. Returns null when the type
     * is null or not listed, in which case no arguments are built.
     */
    public static Fragment create(String roleQueryType, String goodsId, String extras,
                                  boolean checkRole, boolean enableDynamicItem) {
        // Guarded for the same reason as isSupported: a null String in a switch throws.
        if (roleQueryType == null) {
            return null;
        }
        Fragment fragment;
        // Each case only picks the fragment class. Every fragment gets the same arguments, so
        // per-type behaviour must come from the fragment itself.
        switch (roleQueryType) {
            case "4":
                fragment = new IGBRoleType4F();
                break;
            case "7":
                fragment = new IGBRoleType7F();
                break;
            case "11":
                fragment = new IGBRoleType11F();
                break;
            case "12":
                fragment = new IGBRoleType12F();
                break;
            case "13":
                fragment = new IGBRoleType13F();
                break;
            case "14":
                fragment = new IGBRoleType14F();
                break;
            case "15":
                fragment = new IGBRoleType15F();
                break;
            case "16":
                fragment = new IGBRoleType16F();
                break;
            case "17":
                fragment = new IGBRoleType17F();
                break;
            case "18":
                fragment = new IGBRoleType18F();
                break;
            case "19":
                fragment = new IGBRoleType19F();
                break;
            case "20":
                fragment = new IGBRoleType20F();
                break;
            case "21":
                fragment = new IGBRoleType21F();
                break;
            case "22":
                fragment = new IGBRoleType22F();
                break;
            case "23":
                fragment = new IGBRoleType23F();
                break;
            case "24":
                fragment = new IGBRoleType24F();
                break;
            case "25":
                fragment = new IGBRoleType25F();
                break;
            case "26":
                fragment = new IGBRoleType26F();
                break;
            case "27":
                fragment = new IGBRoleType27F();
                break;
            case "28":
                fragment = new IGBRoleType28F();
                break;
            // Returning here skips building the Bundle, so unknown types never produce a fragment
            // without arguments.
            default:
                return null;
        }
        // The keys come from BaseRoleQueryF, so the names written here always match the names
        // onCreate reads.
        Bundle args = new Bundle();
        // goodsId and extras may be null here. onCreate's "" defaults apply only when a key is
        // absent, not when it holds null.
        args.putString(BaseRoleQueryF.ARG_GOODS_ID, goodsId);
        args.putString(BaseRoleQueryF.ARG_EXTRAS, extras);
        args.putBoolean(BaseRoleQueryF.ARG_CHECK_ROLE, checkRole);
        args.putBoolean(BaseRoleQueryF.ARG_ENABLE_DYNAMIC_ITEM, enableDynamicItem);
        // The type is passed back so the fragment can check DynamicGoodsPolicy and key stored
        // roles by goods id and type.
        args.putString(BaseRoleQueryF.ARG_ROLE_QUERY_TYPE, roleQueryType);
        fragment.setArguments(args);
        return fragment;
    }
}
