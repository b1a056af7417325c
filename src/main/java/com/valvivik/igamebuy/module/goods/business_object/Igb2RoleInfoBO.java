/*
 * Immutable description of how a goods item's role is looked up and shown: query type, role type,
 * prompt text, description and picture, plus two boolean switches.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class Igb2RoleInfoBO {

    /**
     * Shorter form that sets both checkRole and enableDynamicItem to false.
     */
    public Igb2RoleInfoBO(String roleQuery, String selectedRoleType, String placeholder, String roleName,String roleTypePicUrl) {
        this(roleQuery, selectedRoleType, placeholder, roleName, roleTypePicUrl, false, false);
    }

    /**
     * Some arguments are renamed when stored: placeholder becomes payDesc, roleName becomes
     * roleDesc, and key becomes checkRole.
     */
    public Igb2RoleInfoBO(String roleQuery, String selectedRoleType, String placeholder, String roleName, String roleTypePicUrl, boolean key, boolean enableDynamicItem) {
        this.roleQueryType = roleQuery;
        this.roleType = selectedRoleType;
        this.payDesc = placeholder;
        this.roleDesc = roleName;
        this.rolePicUrl = roleTypePicUrl;
        this.checkRole = key;
        this.enableDynamicItem = enableDynamicItem;
    }

    public final String roleQueryType; // roleQueryType
    public final String roleType; // roleType
    public final String payDesc; // payDesc
    public final String roleDesc; // roleDesc desc
    public final String rolePicUrl; // roleTypePicUrl

    public final boolean checkRole;

    public final boolean enableDynamicItem;
}
