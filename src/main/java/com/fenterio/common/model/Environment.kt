/*
 * Deployment stage constants, in ordinal order development, staging, production.
 */
package com.fenterio.common.model

enum class Environment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION,
}
