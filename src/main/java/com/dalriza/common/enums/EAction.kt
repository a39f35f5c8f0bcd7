package com.dalriza.common.enums

/**
 * Carries no value; only the constant's identity matters.
 */
enum class EAction {
    MODIFY,//编辑
    DELETE,//删除
    SAVE//保存
}
