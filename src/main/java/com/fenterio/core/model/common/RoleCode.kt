/*
 * Four role codes, whose ordinals run from ADMIN as 0 to BLOCKED_COMMUNITY as 3.
 */
package com.fenterio.core.model.common

enum class RoleCode {
    ADMIN,
    USER,
    BLOCKED,
    BLOCKED_COMMUNITY
}
