/*
 * Declares an empty public final class in this package, with no fields or methods.
 */
package com.valvivik.igamebuy.module.goods.view;

public final class RoleInfoDialog$$ExternalSyntheticBackport0 {
}
